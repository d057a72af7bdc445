/*
 * Runs the cover swap for one category as a coroutine body. create copies the four captured values
 * into a new instance that carries the given continuation, and invoke builds that instance and
 * runs invokeSuspend. invokeSuspend binds four parameters and executes noteCoverQuery in a
 * transaction. Nothing in it suspends, so the work runs on the calling thread.
 */
package app.database;

import app.database2.NoteDao;
import app.model.Category;

import kotlin.ResultKt;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Gives the notes of one category that show oldCover or the default cover the newCover, by binding
 * newCover, the category id, oldCover and the fixed default cover path to noteCoverQuery.
 */
public final class ReplaceNoteCovers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String oldCover;
    public final String newCover;

    public final NoteViewModel repository;
    public final Category category;

    public ReplaceNoteCovers(NoteViewModel viewModel, Category categoryEntity, String oldCover, String newCover, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        category = categoryEntity;
        this.oldCover = oldCover;
        this.newCover = newCover;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceNoteCovers(repository, category, oldCover, newCover, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores obj, so the scope only has to pass the CoroutineScope cast.
        return ((ReplaceNoteCovers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any statement is taken.
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        int categoryId = category.id;
        RoomDatabase db = noteDao.database;
        // Room throws here when this thread is inside a suspending transaction, before any
        // statement is acquired.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement noteCoverQuery = noteDao.noteCoverQuery;
        SupportSQLiteStatement statement = noteCoverQuery.acquire();
        String newCover = this.newCover;

        // A null string is bound through bindNull(index) rather than bindString(index, value). The
        // same applies to oldCover below.
        if (newCover == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newCover);
        }
        // Indexes are 1-based and must follow the statement's placeholder order: 1 new cover, 2 id,
        // 3 old cover, 4 default path.
        statement.bindLong(2, categoryId);
        String oldCover = this.oldCover;
        if (oldCover == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, oldCover);
        }
        // Take oldCover a.png and newCover b.png: notes in the category on a.png or on this path
        // become b.png, while notes on c.png or in other categories keep their covers.
        String defaultIconPath = "file:///android_asset/default/cate/Default.png";
        statement.bindString(4, defaultIconPath);
        db.beginTransaction();
        try {
            // The count of changed rows is dropped, and a category with no matching notes is not
            // an error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement taken from acquire() is handed back here, even when
            // executeUpdateDelete() throws.
            noteCoverQuery.release(statement);
        }
        // Unit is returned only after the transaction has ended and the statement has been
        // released.
        return Unit.INSTANCE;
    }
}
