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
 * Deletes a note through timeStampDeleteQuery, then lowers its category's count by one.
 */
public final class DeleteRecord extends SuspendLambda implements Function2 {
    public final NoteViewModel repository;
    public final NoteModel item;

    public DeleteRecord(NoteViewModel viewModel, NoteModel noteEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        item = noteEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteRecord(repository, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteRecord) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            d_2 timeStampDeleteQuery = (d_2) noteDao.timeStampDeleteQuery;
            timeStampDeleteQuery.t(note);
            db.n();
        } finally {
            db.j();
        }

        // Reached only if the delete returns without throwing, so a failed delete leaves the count
        // untouched. The count change runs outside the try block.
        int idCategory = note.idCategory;
        viewModel.noteDao.updateCategoryCount(idCategory, -1);
        return Unit.INSTANCE;
    }
}
