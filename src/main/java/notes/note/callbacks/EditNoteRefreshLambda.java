/*
 * A coroutine body that reads the edit screen's active text styles and hands them to
 * updateToolbarState, so the toolbar matches the editor's current formatting. It has no suspension
 * point, so invoke runs it to completion at once and returns Unit.
 */
package notes.note.callbacks;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EditNoteRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditNoteActivity activity;
    
    public EditNoteRefreshLambda(final EditNoteActivity activity, final Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The passed value is ignored, and a fresh instance is bound to the new continuation so
        // that each run keeps its own state.
        return new EditNoteRefreshLambda(this.activity, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final EditNoteRefreshLambda lambda = (EditNoteRefreshLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // If the resumed result holds a failure, it is rethrown here before any toolbar work.
        kotlin.ResultKt.throwOnFailure(result);
        final EditNoteActivity activity = this.activity;
        activity.updateToolbarState(activity.getActiveStyles());
        return Unit.INSTANCE;
    }
}
