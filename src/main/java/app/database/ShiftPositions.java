package app.database;

import app.database2.DatabaseHolder;

import com.facebook.appevents.g_2;

import d2.j_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import l.d_2;
import z1.x_2;

/**
 * Runs categoryInsertQueryAdapter with to + 1 and from as its two parameters.
 */
public final class ShiftPositions extends SuspendLambda implements Function2 {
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
        g_2.B(obj);
        DatabaseHolder noteDao = repository.noteDao;
        // For example, from 3 and to 5 bind 6 and 3. If to is Integer.MAX_VALUE, the sum wraps to
        // Integer.MIN_VALUE.
        int newPosition = to + 1;
        int from = this.from;

        x_2 db = (x_2) noteDao.database;
        db.b();
        d_2 categoryInsertQueryAdapter = (d_2) noteDao.categoryInsertQueryAdapter;
        j_2 statement = categoryInsertQueryAdapter.c();
        statement.f(1, newPosition); // 'to' + 1
        statement.f(2, from); // 'from'
        db.c();
        try {
            statement.D();
            db.n();
        } finally {
            db.j();
            // Returns the statement in finally, so it is handed back even when D() throws.
            categoryInsertQueryAdapter.p(statement);
        }
        return Unit.INSTANCE;
    }
}
