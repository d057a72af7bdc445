/*
 * Suspend lambda that runs the DAO's shared updateCountQuery for one category id inside a Room
 * transaction and returns Unit. invoke builds a fresh instance through create with the same
 * NoteViewModel and id, then runs it with Unit.
 */
package app.database;

import app.database2.NoteDao;

import kotlin.ResultKt;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Runs updateCountQuery with categoryId bound as parameter 1.
 */
public final class UpdateCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;
    public final int categoryId;

    public UpdateCount(NoteViewModel viewModel, int categoryId, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCount(repository, categoryId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCount) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in before the database is touched.
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        int categoryId = this.categoryId;

        RoomDatabase db = noteDao.database;
        // Lets Room reject this blocking call inside a suspending transaction's context.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateCountQuery = noteDao.updateCountQuery;
        SupportSQLiteStatement statement = updateCountQuery.acquire();
        // Bound before beginTransaction(), outside the try block.
        statement.bindLong(1, categoryId);
        db.beginTransaction();
        try {
            // The number of changed rows it returns is ignored, so an id matching no row still
            // ends as a successful transaction.
            statement.executeUpdateDelete();
            // If the update throws, this line is skipped and endTransaction rolls the change back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Returns the statement obtained from acquire() even if executeUpdateDelete() throws, so
            // it is handed back on every path.
            updateCountQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
