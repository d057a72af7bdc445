/*
 * Saves one note as a coroutine body. create and invoke build a fresh instance with the same view
 * model and note, then run invokeSuspend. invokeSuspend inserts the note in one transaction and
 * afterwards raises the count through a separate updateCategoryCount call, which opens its own
 * transaction. Nothing here suspends.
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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes the note through noteInsertAdapter.insert, then raises its category's count by one, the reverse of
 * DeleteRecord.
 */
public final class SaveNote extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel repository;
    public final NoteModel item;

    public SaveNote(NoteViewModel viewModel, NoteModel noteEntity, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        item = noteEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNote(repository, item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveNote) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NoteModel note = item;
        // A failed resume value is rethrown here, before any write is made.
        ResultKt.throwOnFailure(obj);
        NoteViewModel viewModel = repository;
        NoteDao noteDao = viewModel.noteDao;

        RoomDatabase db = noteDao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityInsertionAdapter noteInsertAdapter = noteDao.noteInsertAdapter;
            // The field comment in NoteDao gives this adapter as INSERT OR REPLACE, so a note with
            // an existing key replaces that row rather than failing.
            noteInsertAdapter.insert(note);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Read after insert() returns, so the count goes to whatever category the note holds at that
        // point. Skipped if insert() throws.
        int idCategory = note.idCategory;
        // A delta of 1 adds one to quanity of the category with that id; an id that no category
        // has updates no row.
        viewModel.noteDao.updateCategoryCount(idCategory, 1);
        return Unit.INSTANCE;
    }
}
