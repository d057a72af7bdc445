package notes.note.callbacks;

import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda with no suspension point. Each run reapplies the activity's current styles to the
 * format state.
 */
public final class NoteRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteActivity activity;
    
    public NoteRefreshLambda(final NoteActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new NoteRefreshLambda(this.activity, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Runs a fresh copy bound to the given continuation straight away. The scope argument is
        // only cast.
        final NoteRefreshLambda lambda = (NoteRefreshLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final NoteActivity activity = this.activity;
        // currentStyles is read at run time, not when the lambda is created.
        activity.updateFormatState(activity.getActiveStyles());
        return Unit.INSTANCE;
    }
}
