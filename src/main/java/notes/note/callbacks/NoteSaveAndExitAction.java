package notes.note.callbacks;

import app.binding.NoteContentBaseBinding;
import app.database.NoteViewModel;
import app.model.NoteModel;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 saves the note and then closes the screen. Any other kind only closes it.
 */
public final class NoteSaveAndExitAction implements Function0 {
    public final NoteActivity activity;
    public final int kind;
    
    public NoteSaveAndExitAction(final NoteActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final NoteActivity activity = this.activity;
        switch (kind) {
            default: {
                final int defaultValue = NoteActivity.NORMAL_TEXT;
                activity.finish();
                return Unit.INSTANCE;
            }
            case 0: {
                final int defaultValue2 = NoteActivity.NORMAL_TEXT;
                final String string = ((NoteContentBaseBinding)activity.getBinding()).titleEdit.getText().toString();
                String s = string;
                // Only an empty title becomes "Untitled". A title of spaces is kept as it is.
                if (string.length() == 0) {
                    s = "Untitled";
                }
                String html;
                // A null editor body is stored as a single space, so the saved content is never
                // null.
                if ((html = ((NoteContentBaseBinding)activity.getBinding()).editor.getHtml()) == null) {
                    html = " ";
                }
                final NoteModel noteModel = new NoteModel(0, activity.categoryId, s, activity.coverUrl, activity.defaultIconUrl, System.currentTimeMillis(), html, false, true);
                final NoteViewModel noteViewModel = (NoteViewModel)activity.getViewModel();
                // Saves the note in the view model's scope, then closes the screen.
                noteViewModel.saveNote(noteModel);
                // launch does not wait for the save, so the screen closes while the save may still
                // be running.
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
