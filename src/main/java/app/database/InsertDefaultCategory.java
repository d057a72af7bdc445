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
 * Updates one category row by binding iconPath, the category id, name and a fixed default icon
 * path to noteCoverQuery.
 */
public final class InsertDefaultCategory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final String iconPath;

    public final NoteViewModel repository;
    public final Category category;

    public InsertDefaultCategory(NoteViewModel viewModel, Category categoryEntity, String name, String iconPath, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        category = categoryEntity;
        this.name = name;
        this.iconPath = iconPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertDefaultCategory(repository, category, name, iconPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertDefaultCategory) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteDao noteDao = repository.noteDao;
        int categoryId = category.id;
        RoomDatabase db = noteDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement noteCoverQuery = noteDao.noteCoverQuery;
        SupportSQLiteStatement statement = noteCoverQuery.acquire();
        String iconsPath = iconPath;

        // A null string is bound through bindNull(index) rather than bindString(index, value). The
        // same applies to name below.
        if (iconsPath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, iconsPath);
        }
        // Indexes are 1-based and must follow the statement's placeholder order: 1 icon, 2 id, 3
        // name, 4 default path.
        statement.bindLong(2, categoryId);
        String name = this.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String defaultIconPath = "file:///android_asset/default/cate/Default.png";
        statement.bindString(4, defaultIconPath);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement taken from acquire() is handed back here, even when
            // executeUpdateDelete() throws.
            noteCoverQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
