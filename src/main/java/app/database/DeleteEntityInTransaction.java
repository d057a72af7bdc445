/*
 * Suspend lambda that deletes one Category through the DAO's categoryDeleteAdapter inside a Room
 * transaction and returns Unit. The NoteViewModel and Category are fixed at construction, and
 * create copies both into each new instance that invoke runs.
 */
package app.database;

import app.database2.NoteDao;
import app.model.Category;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class DeleteEntityInTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;
    public final Category category;

    public DeleteEntityInTransaction(NoteViewModel viewModel, Category categoryEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        category = categoryEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteEntityInTransaction(repository, category, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteEntityInTransaction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;

        RoomDatabase db = noteDao.database;
        // Lets Room reject this blocking call when it runs inside a suspending transaction's
        // coroutine context.
        db.assertNotSuspendingTransaction();
        // begin, setTransactionSuccessful and end must stay in this order: ending without the
        // success mark rolls the delete back.
        db.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter categoryDeleteAdapter = noteDao.categoryDeleteAdapter;
            categoryDeleteAdapter.handle(category);
            // Reached only if handle() returns. endTransaction() in finally runs either way, and any exception from
            // handle() still propagates.
            db.setTransactionSuccessful();
        } finally {
            // Closes the transaction on every path, committing only when handle() returned
            // normally.
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
