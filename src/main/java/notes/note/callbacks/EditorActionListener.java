/*
 * Handles the keyboard action key in a title field on one of two note screens, chosen by kind: 0
 * for the edit screen, any other value for the note screen. On next or done, it moves focus to the
 * rich editor view and also runs a script inside that editor. The activity passed in must match
 * the kind, because each branch casts it without checking.
 */
package notes.note.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalrovia.notepad.notebook.quicknotes.rich_editor.RichEditor;
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity;
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import ui.base.BaseActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BaseActivity activity;
    public final int kind;
    
    public EditorActionListener(final BaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    // "Next" and "Done" actions move the focus into the rich editor.
    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final int kind = this.kind;
        // This starts as true so the next/done path reports the action as consumed and the
        // keyboard does not apply its own default.
        boolean handled = true;
        final BaseActivity activity = this.activity;
        switch (kind) {
            default: {
                final NoteActivity noteActivity = (NoteActivity)activity;
                // Any action but "next" and "done" returns false, so default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                    handled = false;
                }
                else {
                    final RichEditor editor = noteActivity.getBinding().editor;
                    // requestFocus moves view focus to the editor. The RE.focus() script is then
                    // run in the editor's page so focus also lands inside its content.
                    editor.requestFocus();
                    editor.runJavascript("javascript:RE.focus();");
                }
                return handled;
            }
            case 0: {
                final EditNoteActivity editNoteActivity = (EditNoteActivity)activity;
                if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                    handled = false;
                }
                else {
                    final RichEditor editor = editNoteActivity.getBinding().editor;
                    // The same focus steps as the note screen branch, applied to the edit screen's
                    // binding.
                    editor.requestFocus();
                    editor.runJavascript("javascript:RE.focus();");
                }
                return handled;
            }
        }
    }
}
