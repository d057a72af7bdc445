/*
 * Builds the star-rating dialog from its layout, wiring the rate and later buttons to
 * RatingButtonListener with actions 0 and 1 and the bar to RatingChangeListener. The callback
 * listener is a public field left unset here, so the owner assigns it before the user can press a
 * button.
 */
package app.ui.rating;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalrovia.notepad.notebook.quicknotes.R;

import ui.base.BaseActivity;

public final class RatingDialog extends Dialog {
    public RatingDialogCallback listener;
    public final Context context;
    public final RatingBar ratingBar;
    public final ImageView iconView;
    public final ImageView imageView;
    public final EditText feedbackInput;
    public final Button rateButton;

    public RatingDialog(BaseActivity activity) {
        super(activity, R.style.CustomAlertDialog);
        // The activity is kept as context so the listeners can load strings and show toasts.
        this.context = activity;
        setContentView(R.layout.dialog_rating_app);

        // Match-parent width and wrap-content height.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed params take effect on the window only once they are set back.
        getWindow().setAttributes(params);

        // Resize the dialog to make room for the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextView title = findViewById(R.id.tvTitle);
        TextView content = findViewById(R.id.tvContent);
        // These lookups depend on setContentView having run first; before it they would find no
        // views.
        ratingBar = findViewById(R.id.rtb);
        iconView = findViewById(R.id.imgIcon);
        imageView = findViewById(R.id.imageView);
        feedbackInput = findViewById(R.id.editFeedback);
        rateButton = findViewById(R.id.btnRate);
        Button laterButton = findViewById(R.id.btnLater);

        rateButton.setOnClickListener(new RatingButtonListener(this, 0));
        laterButton.setOnClickListener(new RatingButtonListener(this, 1));

        // The rating is set to five before the change listener is attached, so this initial value
        // does not update the icon through RatingChangeListener.
        ratingBar.setRating(5.0f);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

}
