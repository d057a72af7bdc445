/*
 * Removes one note and keeps its category's stored count in step. The delete runs in its own Room
 * transaction; the count change is a separate DAO call made after that transaction ends.
 */
package app.database;

import app.database2.NoteDao;
import app.model.NoteModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes a note through noteDeleteAdapter, then lowers its category's count by one.
 */
public final class DeleteRecord extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        NoteViewModel viewModel = repository;
        NoteDao noteDao = viewModel.noteDao;

        RoomDatabase db = noteDao.database;
        // Lets Room reject this blocking call inside a suspending transaction's context.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter noteDeleteAdapter = noteDao.noteDeleteAdapter;
            noteDeleteAdapter.handle(note);
            // If handle() throws, this mark is skipped, endTransaction rolls back and the count
            // update below is never reached.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // idCategory comes from the same note that was deleted, so a note with idCategory 4 leads
        // to updateCategoryCount(4, -1).
        int idCategory = note.idCategory;
        viewModel.noteDao.updateCategoryCount(idCategory, -1);
        return Unit.INSTANCE;
    }
}
