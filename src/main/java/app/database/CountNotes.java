package app.database;

import android.database.Cursor;

import app.database2.DatabaseHolder;

import com.facebook.appevents.g_2;

import d5.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z1.a0_2;
import z1.x_2;

/**
 * Suspend block that counts the rows of NOTE and returns the count as an Integer.
 */
public final class CountNotes extends SuspendLambda implements Function2 {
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
        g_2.B(obj);
        DatabaseHolder noteDao = repository.noteDao;
        a0_2 query = a0_2.b(0, "SELECT COUNT(*) FROM NOTE");
        ((x_2) noteDao.database).b();
        Cursor cursor = i_2.z((x_2) noteDao.database, query);
        int count;
        try {
            // An empty cursor yields 0 instead of reading column 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Runs even if reading fails, so the cursor is closed and the query released on every
            // path.
            cursor.close();
            query.release();
        }
        return new Integer(count);
    }
}
