package app.ui.rating;

import android.content.res.Resources;
import android.widget.RatingBar;

import com.jalrovia.notepad.notebook.quicknotes.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog d = this.dialog;
        Resources res = d.context.getResources();
        // This reads the bar's current rating and ignores the rating argument. The switch is on
        // its string form, so only whole-star values such as "3.0" match. 0.0, half stars and
        // anything else fall through to default.
        String ratingStr = String.valueOf(d.ratingBar.getRating());
        ratingStr.getClass();
        switch (ratingStr) {
            case "1.0": {
                // 8 is View.GONE. Every branch, default included, hides the feedback field.
                d.feedbackInput.setVisibility(8);
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.iconView.setImageResource(R.drawable.rating_1);
                break;
            }
            case "2.0": {
                d.feedbackInput.setVisibility(8);
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.iconView.setImageResource(R.drawable.rating_2);
                break;
            }
            case "3.0": {
                d.feedbackInput.setVisibility(8);
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.iconView.setImageResource(R.drawable.rating_3);
                break;
            }
            case "4.0": {
                d.feedbackInput.setVisibility(8);
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.iconView.setImageResource(R.drawable.rating_4);
                break;
            }
            case "5.0": {
                d.feedbackInput.setVisibility(8);
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.iconView.setImageResource(R.drawable.rating_5);
                break;
            }
            // Any rating that isn't a whole star from 1 to 5 shows rating_0.
            default: {
                d.rateButton.setText(res.getString(R.string.Rate_Us));
                d.feedbackInput.setVisibility(8);
                d.iconView.setImageResource(R.drawable.rating_0);
                break;
            }
        }
    }
}
