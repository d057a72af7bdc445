package notes.note.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.NoteContentBaseBinding;
import app.binding.NoteEditorBaseBinding;

import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity;
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import ui.base.BaseActivity;

/**
 * Kind 0 expects an EditNoteActivity, and any other kind a NoteActivity. Passing the wrong
 * activity type throws ClassCastException on the first editor action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BaseActivity activity;
    public final int kind;
    
    public EditorActionListener(final BaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    // "Next" and "Done" actions move the focus into the rich editor.
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final int kind = this.kind;
        // Returning true marks the action as consumed.
        boolean b = true;
        final BaseActivity activity = this.activity;
        switch (kind) {
            default: {
                final BaseActivity noteActivity = (NoteActivity)activity;
                final int defaultValue = NoteActivity.NORMAL_TEXT;
                // 5 and 6 are the IME "next" and "done" actions. Anything else returns false, so
                // default handling still runs.
                if (n != 5 && n != 6) {
                    b = false;
                }
                else {
                    final RichEditor editor = ((NoteContentBaseBinding)noteActivity.getBinding()).editor;
                    // Both steps are needed: the view takes focus first, then the script focuses
                    // the editor inside the page.
                    editor.requestFocus();
                    editor.runJavascript("javascript:RE.focus();");
                }
                return b;
            }
            case 0: {
                final BaseActivity editNoteActivity = (EditNoteActivity)activity;
                final int defaultValue = EditNoteActivity.NORMAL_TEXT;
                if (n != 5 && n != 6) {
                    b = false;
                }
                else {
                    final RichEditor editor2 = ((NoteEditorBaseBinding)editNoteActivity.getBinding()).editor;
                    editor2.requestFocus();
                    editor2.runJavascript("javascript:RE.focus();");
                }
                return b;
            }
        }
    }
}
