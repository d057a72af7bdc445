/*
 * Handles both buttons of RatingDialog: action 0 is the rate button, which reports the chosen star
 * count to the dialog's callback as low or high, and any other action is the later button. Each
 * path that reaches the callback then dismisses the dialog.
 */
package app.ui.rating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class RatingButtonListener implements View.OnClickListener {
    public final RatingDialog dialog;
    public final int action;

    public RatingButtonListener(RatingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // With zero stars, a short toast is shown and the dialog stays open.
                if (dialog.ratingBar.getRating() == 0.0f) {
                    Context ctx = dialog.context;
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
                    return;
                }
                RatingBar ratingBar = dialog.ratingBar;
                double stars = ratingBar.getRating();
                ImageView iconView = dialog.iconView;
                ImageView imageView = dialog.imageView;
                // Three stars or fewer count as low, so 3.0 goes to onLowRating while 3.5 or 4.0
                // go to onHighRating; visibility changes happen before dismiss.
                if (stars <= 3.0) {
                    imageView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                    // RatingDialog's constructor does not set listener, so it must be assigned
                    // before any button is clicked.
                    dialog.listener.onLowRating(ratingBar.getRating());
                    dialog.dismiss();
                    return;
                }
                imageView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                dialog.listener.onHighRating(ratingBar.getRating());
                dialog.dismiss();
                return;
            }
            default: {
                // Later reports onLater and dismisses whatever the current rating is.
                dialog.listener.onLater();
                dialog.dismiss();
                return;
            }
        }
    }
}
