package app.ui.rating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class RatingButtonListener implements View.OnClickListener {
    public final RatingDialog dialog;
    /**
     * Action 0 is the rate button. Any other value behaves as "later".
     */
    public final int action;

    public RatingButtonListener(RatingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        RatingDialog d = this.dialog;
        switch (action) {
            case 0: {
                // With zero stars, a short toast (duration 0) is shown and the dialog stays open.
                if (d.ratingBar.getRating() == 0.0f) {
                    Context ctx = d.context;
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.Please_feedback), 0).show();
                    return;
                }
                RatingBar ratingBar = d.ratingBar;
                double stars = ratingBar.getRating();
                ImageView iconView = d.iconView;
                ImageView imageView = d.imageView;
                // Three stars or fewer count as a low rating. The float is widened to double for
                // the comparison.
                if (stars <= 3.0) {
                    imageView.setVisibility(8);
                    iconView.setVisibility(8);
                    d.listener.onLowRating(ratingBar.getRating());
                    d.dismiss();
                    return;
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                imageView.setVisibility(8);
                iconView.setVisibility(0);
                d.listener.onHighRating(ratingBar.getRating());
                d.dismiss();
                return;
            }
            default: {
                d.listener.onLater();
                d.dismiss();
                return;
            }
        }
    }
}
