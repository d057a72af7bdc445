/*
 * Extends ContinuationImpl around the caller's continuation. When resumed, invokeSuspend records
 * the result, marks label and re-enters processHtmlTags with this object, returning whatever that
 * call returns.
 */
package notes.note.callbacks;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of EditNoteActivity.processHtmlTags between resumptions.
 */
public final class EditNoteProcessHtmlContinuation extends ContinuationImpl {
    public final EditNoteActivity activity;
    /**
     * Public and mutable, and never written by this class.
     */
    public EditNoteActivity editActivity;
    public int label;
    public Object result;
    
    public EditNoteProcessHtmlContinuation(final EditNoteActivity activity, final Continuation continuation) {
        // The caller's continuation is the one resumed once processHtmlTags completes.
        super(continuation);
        this.activity = activity;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, so processHtmlTags treats this call as a resumption carrying
        // result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.activity.processHtmlTags(null, this);
    }
}
