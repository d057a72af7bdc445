/*
 * Suspend lambda that returns the number of notes from noteDao.getCount(), boxed as an Integer.
 * invoke builds a fresh instance through create with the same NoteViewModel and runs it at once
 * with Unit.
 */
package app.database;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountAll extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;

    public CountAll(NoteViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountAll(repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountAll) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the result before any database call is made.
        ResultKt.throwOnFailure(obj);
        return new Integer(repository.noteDao.getCount());
    }
}
