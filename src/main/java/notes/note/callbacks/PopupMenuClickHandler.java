package notes.note.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import app.category.CategoryCoverAction;
import app.dialog.OptionDialog;

import com.welvora.library.Utils.EventTrackingHelper;
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two constructors differ only in argument order, and that order picks the kind. (activity,
 * popup) gives 0, and (popup, activity) gives 1, so swapping the arguments changes what a click
 * does.
 */
public final class PopupMenuClickHandler implements Function1 {
    public final EditNoteActivity activity;
    public final PopupWindow popup;
    public final int kind;
    
    public PopupMenuClickHandler(final EditNoteActivity activity, final PopupWindow popup) {
        this.kind = 0;
        this.activity = activity;
        this.popup = popup;
    }
    
    public PopupMenuClickHandler(final PopupWindow popup, final EditNoteActivity activity) {
        this.kind = 1;
        this.popup = popup;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final EditNoteActivity activity = this.activity;
        final PopupWindow popup = this.popup;
        switch (kind) {
            default: {
                final View view = (View)o;
                final int defaultValue = EditNoteActivity.NORMAL_TEXT;
                // The popup is closed before the option dialog is shown.
                popup.dismiss();
                final DialogFragment optionDialog = new OptionDialog(activity, new CategoryCoverAction(activity, 2), 1);
                optionDialog.show(activity.getSupportFragmentManager(), "");
                return unit;
            }
            case 0: {
                final View view2 = (View)o;
                final int defaultValue2 = EditNoteActivity.NORMAL_TEXT;
                EventTrackingHelper.logEvent(activity, "favorite_click");
                // Set before dismiss(), so anything run while the popup closes already sees it.
                activity.setDiscarding(true);
                popup.dismiss();
                // Flips the pin state on every click.
                activity.setPinned(!activity.isPinned());
                return unit;
            }
        }
    }
}
