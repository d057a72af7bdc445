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
 * Runs categoryPositionQuery with to + 1 and from as its two parameters.
 */
public final class ShiftPositions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int to;
    public final int from;
    public final NoteViewModel repository;

    public ShiftPositions(NoteViewModel viewModel, int from, int to, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int from = this.from;
        int to = this.to;
        return new ShiftPositions(repository, from, to, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShiftPositions) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        // For example, from 3 and to 5 bind 6 and 3. If to is Integer.MAX_VALUE, the sum wraps to
        // Integer.MIN_VALUE.
        int newPosition = to + 1;
        int from = this.from;

        RoomDatabase db = noteDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement categoryPositionQuery = noteDao.categoryPositionQuery;
        SupportSQLiteStatement statement = categoryPositionQuery.acquire();
        statement.bindLong(1, newPosition); // 'to' + 1
        statement.bindLong(2, from); // 'from'
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Returns the statement in finally, so it is handed back even when executeUpdateDelete() throws.
            categoryPositionQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
