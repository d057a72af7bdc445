/*
 * Runs one of two exit actions for the note screen, chosen by kind. Kind 0 builds a new note from
 * the title field and the editor's HTML, hands it to the view model's saveNote, and then finishes
 * the activity. Any other kind finishes without saving.
 */
package notes.note.callbacks;

import app.database.NoteViewModel;
import app.model.NoteModel;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                activity.finish();
                return Unit.INSTANCE;
            }
            case 0: {
                String title = activity.getBinding().titleEdit.getText().toString();
                // Only an empty title becomes "Untitled"; a title made only of spaces is kept as
                // typed, because only the length is checked.
                if (title.length() == 0) {
                    title = "Untitled";
                }
                String html;
                if ((html = activity.getBinding().editor.getHtml()) == null) {
                    // A null HTML from the editor is stored as a single space.
                    html = " ";
                }
                // The id is passed as 0, and the timestamp is the current wall-clock time in
                // milliseconds.
                final NoteModel noteModel = new NoteModel(0, activity.categoryId, title, activity.coverUrl, activity.defaultIconUrl, System.currentTimeMillis(), html, false, true);
                final NoteViewModel noteViewModel = activity.getViewModel();
                // Saves the note in the view model's scope, then closes the screen.
                noteViewModel.saveNote(noteModel);
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
