/*
 * Suspend lambda that runs the DAO's shared categoryPositionQuery once, inside a Room transaction,
 * with the position after the given one and the category id as its parameters. The statement is
 * acquired, bound, executed and released within one call of invokeSuspend.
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
 * Runs categoryPositionQuery with position + 1 and categoryId as its two parameters.
 */
public final class ShiftPositions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final int categoryId;
    public final NoteViewModel repository;

    /**
     * Takes categoryId before position; create below passes them in the same order, so the two
     * ints keep their places in each copy.
     */
    public ShiftPositions(NoteViewModel viewModel, int categoryId, int position, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        this.categoryId = categoryId;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int categoryId = this.categoryId;
        int position = this.position;
        return new ShiftPositions(repository, categoryId, position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShiftPositions) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        // For example, categoryId 3 and position 5 bind 6 and 3. If position is Integer.MAX_VALUE, the sum wraps to
        // Integer.MIN_VALUE.
        int newPosition = position + 1;
        int categoryId = this.categoryId;

        RoomDatabase db = noteDao.database;
        // Lets Room reject this blocking call inside a suspending transaction's context.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement categoryPositionQuery = noteDao.categoryPositionQuery;
        // Takes the statement held by categoryPositionQuery; release() below returns it for reuse.
        SupportSQLiteStatement statement = categoryPositionQuery.acquire();
        statement.bindLong(1, newPosition); // 'position' + 1
        statement.bindLong(2, categoryId); // 'categoryId'
        // Parameters are bound before the transaction opens; only the execute and the success mark
        // run inside it.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Skipped when the update throws, so endTransaction then rolls the change back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Returns the statement in finally, so it is handed back even when executeUpdateDelete() throws.
            categoryPositionQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
