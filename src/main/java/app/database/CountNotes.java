/*
 * Suspend lambda that counts the rows of the NOTE table with a direct Room query and returns the
 * count as an Integer. invoke makes a new instance through create and runs invokeSuspend with
 * Unit.
 */
package app.database;

import android.database.Cursor;

import app.database2.NoteDao;

import kotlin.ResultKt;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomSQLiteQuery;

public final class CountNotes extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;

    public CountNotes(NoteViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountNotes(repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountNotes) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        // The query takes no bound arguments, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NOTE", 0);
        noteDao.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor; no cancellation signal is passed.
        Cursor cursor = DBUtil.query(noteDao.database, query, false, null);
        int count;
        try {
            // An empty cursor yields 0 instead of reading a missing row.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when reading throws.
            cursor.close();
            query.release();
        }
        return new Integer(count);
    }
}
