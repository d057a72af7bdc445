/*
 * Keeps the rating dialog's icon in step with the star bar: each whole value from one to five
 * shows its matching drawable, and the rate button text is reset on every change.
 */
package app.ui.rating;

import android.content.res.Resources;
import android.view.View;
import android.widget.RatingBar;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Resources come from the dialog's context and supply the rate button label.
        Resources res = dialog.context.getResources();
        // Reads the dialog's bar rather than the rating argument; String.valueOf of a float yields
        // forms such as 1.0 or 2.5, and the cases match those strings exactly.
        String ratingStr = String.valueOf(dialog.ratingBar.getRating());
        switch (ratingStr) {
            case "1.0": {
                // Every branch, default included, hides the feedback field.
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.iconView.setImageResource(R.drawable.rating_1);
                break;
            }
            case "2.0": {
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.iconView.setImageResource(R.drawable.rating_2);
                break;
            }
            case "3.0": {
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.iconView.setImageResource(R.drawable.rating_3);
                break;
            }
            case "4.0": {
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.iconView.setImageResource(R.drawable.rating_4);
                break;
            }
            case "5.0": {
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.iconView.setImageResource(R.drawable.rating_5);
                break;
            }
            // Any value other than the five whole stars, such as 0.0 or 3.5, lands here and shows
            // the rating_0 image.
            default: {
                dialog.rateButton.setText(res.getString(R.string.Rate_Us));
                dialog.feedbackInput.setVisibility(View.GONE);
                dialog.iconView.setImageResource(R.drawable.rating_0);
                break;
            }
        }
    }
}
