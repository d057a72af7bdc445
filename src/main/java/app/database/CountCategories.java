package app.database;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Returns noteDao.getCount() boxed as an Integer. create builds a fresh instance bound to the same
 * view model, and the scope argument is ignored.
 */
public final class CountCategories extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel viewModel;

    public CountCategories(NoteViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountCategories(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountCategories) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Integer(viewModel.noteDao.getCount());
    }
}
