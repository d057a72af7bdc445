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
public final class InsertCategory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel viewModel;
    public final Category category;

    public InsertCategory(NoteViewModel viewModel, Category category, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertCategory(viewModel, category, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertCategory) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.noteDao.insertCategory(category);
        return Unit.INSTANCE;
    }
}
