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
 * Runs updateCountQuery with count bound as parameter 1.
 */
public final class UpdateCount extends SuspendLambda implements Function2 {
    public final NoteViewModel repository;
    public final int count;

    public UpdateCount(NoteViewModel viewModel, int count, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        this.count = count;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCount(repository, count, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCount) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g_2.B(obj);
        DatabaseHolder noteDao = repository.noteDao;
        int count = this.count;

        x_2 db = (x_2) noteDao.database;
        db.b();
        d_2 updateCountQuery = (d_2) noteDao.updateCountQuery;
        j_2 statement = updateCountQuery.c();
        // Bound before c(), outside the try block.
        statement.f(1, count);
        db.c();
        try {
            statement.D();
            db.n();
        } finally {
            db.j();
            // Returns the statement obtained from c() even if D() throws, so it is handed back on
            // every path.
            updateCountQuery.p(statement);
        }
        return Unit.INSTANCE;
    }
}
