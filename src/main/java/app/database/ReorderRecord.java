package app.database;

import app.database2.DatabaseHolder;
import app.model.NoteModel;

import com.facebook.appevents.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z1.d_2;
import z1.x_2;

/**
 * Writes the note through trashDao.u, then raises its category's count by one, the reverse of
 * DeleteRecord.
 */
public final class ReorderRecord extends SuspendLambda implements Function2 {
    public final NoteViewModel repository;
    public final NoteModel item;

    public ReorderRecord(NoteViewModel viewModel, NoteModel noteEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        item = noteEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReorderRecord(repository, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReorderRecord) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NoteModel note = item;
        g_2.B(obj);
        NoteViewModel viewModel = repository;
        DatabaseHolder noteDao = viewModel.noteDao;

        x_2 db = (x_2) noteDao.database;
        db.b();
        db.c();
        try {
            d_2 trashDao = (d_2) noteDao.trashDao;
            trashDao.u(note);
            db.n();
        } finally {
            db.j();
        }

        // Read after u() returns, so the count goes to whatever category the note holds at that
        // point. Skipped if u() throws.
        int idCategory = note.idCategory;
        viewModel.noteDao.updateCategoryCount(idCategory, 1);
        return Unit.INSTANCE;
    }
}
