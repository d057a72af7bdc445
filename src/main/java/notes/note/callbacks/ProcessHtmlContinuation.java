/*
 * Wraps the caller's continuation. On resumption it stores the result, marks label and calls
 * processHtmlTags again with itself, returning that call's value.
 */
package notes.note.callbacks;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of NoteActivity.processHtmlTags between resumptions.
 */
public final class ProcessHtmlContinuation extends ContinuationImpl {
    /**
     * Unlike owner, this field is mutable and is never written in this class.
     */
    public NoteActivity activity;
    public final NoteActivity owner;
    public int label;
    public Object result;
    
    public ProcessHtmlContinuation(final NoteActivity owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit in label tells processHtmlTags that this call resumes it with result.
        this.label |= Integer.MIN_VALUE;
        // Re-enters through owner, the activity given at construction, passing null as the first
        // argument.
        return this.owner.processHtmlTags(null, this);
    }
}
