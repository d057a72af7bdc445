/*
 * Moves a note to another category and adjusts the two category counts. The note row is written
 * inside a Room transaction; the two count changes follow as separate DAO calls once that
 * transaction has ended, in the order remove then add.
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
 * Writes the note through noteUpdateAdapter, then moves one unit of count from fromCategory to
 * toCategory.
 */
public final class MoveItemCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int toCategory;
    public final int fromCategory;

    public final NoteViewModel repository;
    public final NoteModel item;

    /**
     * Takes fromCategory before toCategory; swapping them would move the count the wrong way.
     */
    public MoveItemCount(NoteViewModel viewModel, NoteModel noteEntity, int fromCategory, int toCategory, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        item = noteEntity;
        this.fromCategory = fromCategory;
        this.toCategory = toCategory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveItemCount(repository, item, fromCategory, toCategory, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MoveItemCount) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteViewModel viewModel = repository;
        NoteDao noteDao = viewModel.noteDao;
        NoteModel note = item;

        RoomDatabase db = noteDao.database;
        // Lets Room reject this blocking call inside a suspending transaction's context.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter noteUpdateAdapter = noteDao.noteUpdateAdapter;
            noteUpdateAdapter.handle(note);
            // If handle() throws, the transaction rolls back and neither count call below runs.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // For example fromCategory 2 and toCategory 5 give category 2 one less and category 5 one
        // more; if both are equal the two calls cancel out.
        noteDao.updateCategoryCount(fromCategory, -1);
        noteDao.updateCategoryCount(toCategory, 1);
        return Unit.INSTANCE;
    }
}
