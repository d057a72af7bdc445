package app.database;

import app.database2.DatabaseHolder;
import app.model.Category;

import com.facebook.appevents.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z1.d_2;
import z1.x_2;

/**
 * Deletes one Category through categoryDeleteAdapter. create builds a fresh instance with the same
 * view model and category. The scope argument is ignored.
 */
public final class DeleteEntityViaAltAdapter extends SuspendLambda implements Function2 {
    public final NoteViewModel repository;
    public final Category note;

    public DeleteEntityViaAltAdapter(NoteViewModel viewModel, Category categoryEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        note = categoryEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteEntityViaAltAdapter(repository, note, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteEntityViaAltAdapter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g_2.B(obj);
        DatabaseHolder noteDao = repository.noteDao;
        Category note2 = note;

        x_2 db = (x_2) noteDao.database;
        db.b();
        db.c();
        try {
            d_2 categoryDeleteAdapter = (d_2) noteDao.categoryDeleteAdapter;
            categoryDeleteAdapter.t(note2);
            // Reached only if t() returns. j() in finally runs either way, and any exception from
            // t() still propagates.
            db.n();
        } finally {
            db.j();
        }
        return Unit.INSTANCE;
    }
}
