/*
 * Suspend lambda that hands one Category to noteDao.insertCategory and returns Unit. Each call of
 * invoke builds a fresh instance through create, carrying over the NoteViewModel and Category, and
 * runs it with Unit as the resume value.
 */
package app.database;

import app.model.Category;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the Category to noteDao.insertCategory. Unlike SaveNote, it changes no category count here.
 */
public final class InsertRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;
    public final Category category;

    public InsertRecord(NoteViewModel viewModel, Category categoryEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        category = categoryEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertRecord(repository, category, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertRecord) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so insertCategory is not called.
        ResultKt.throwOnFailure(obj);
        // This class opens no transaction around the call.
        repository.noteDao.insertCategory(category);
        return Unit.INSTANCE;
    }
}
