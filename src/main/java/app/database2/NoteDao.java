/*
 * Holds one RoomDatabase and every statement built on it: six entity adapters chosen by a kind
 * number, and four shared UPDATE statements. Its methods follow one pattern. They assert that no
 * suspending transaction is open, acquire or build a statement, bind it, execute it between
 * beginTransaction and endTransaction, then release it. All of them block the calling thread while
 * the database works.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

/**
 * The notes DAO over AppDatabase: the entity adapters and shared statements that the view model's
 * coroutines (app.database) run, and the few queries they call by name.
 */
public final class NoteDao {
    public final RoomDatabase database;
    // INSERT OR REPLACE INTO CATEGORY
    public final EntityInsertionAdapter<Object> categoryInsertAdapter;
    // INSERT OR REPLACE INTO NOTE
    public final EntityInsertionAdapter<Object> noteInsertAdapter;
    // DELETE FROM CATEGORY
    public final EntityDeletionOrUpdateAdapter<Object> categoryDeleteAdapter;
    // DELETE FROM NOTE
    public final EntityDeletionOrUpdateAdapter<Object> noteDeleteAdapter;
    // UPDATE CATEGORY
    public final EntityDeletionOrUpdateAdapter<Object> categoryUpdateAdapter;
    // UPDATE NOTE
    public final EntityDeletionOrUpdateAdapter<Object> noteUpdateAdapter;
    /**
     * Each shared statement is compiled on its first acquire and reused while it is unlocked, so
     * every acquire must be matched by a release.
     */
    public final SharedSQLiteStatement categoryCountQuery;
    public final SharedSQLiteStatement updateCountQuery;
    public final SharedSQLiteStatement noteCoverQuery;
    public final SharedSQLiteStatement categoryPositionQuery;

    public NoteDao(RoomDatabase database) {
        this.database = database;
        this.categoryInsertAdapter = new RecordInsertAdapter(database, 0);
        this.noteInsertAdapter = new RecordInsertAdapter(database, 1);
        this.categoryDeleteAdapter = new RecordDeleteUpdateAdapter(database, 0);
        this.noteDeleteAdapter = new RecordDeleteUpdateAdapter(database, 1);
        this.categoryUpdateAdapter = new RecordDeleteUpdateAdapter(database, 2);
        this.noteUpdateAdapter = new RecordDeleteUpdateAdapter(database, 3);
        // Parameters: 1 the change of the note count, 2 the category id
        this.categoryCountQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A negative first argument lowers the count; for example, quanity 5 with -1
                // becomes 4, and an absent id changes no row.
                return "UPDATE CATEGORY SET quanity = quanity + ? WHERE id = ?";
            }
        };
        // Sets a category's note count to the number of its notes. Parameter: the category id
        this.updateCountQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery counts straight from NOTE, so the stored value plays no part in the
                // result; a category with no notes gets 0.
                return "UPDATE CATEGORY SET quanity = (SELECT COUNT(*) FROM NOTE WHERE idCategory = CATEGORY.id) WHERE id = ?";
            }
        };
        // The notes of a category that show its old cover or the default cover take its new one.
        // Parameters: 1 the new cover, 2 the category id, 3 the old cover, 4 the default cover
        this.noteCoverQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Comparing with = never matches NULL, so a note with no cover keeps it, and when
                // the old cover is bound as NULL only the default path can match.
                return "UPDATE NOTE SET coverImage = ? WHERE idCategory = ? AND (coverImage = ? OR coverImage = ?)";
            }
        };
        // Moves a category. Parameters: 1 the new position, 2 the category id
        this.categoryPositionQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only this one category's position is written; the positions of the others are
                // left as they are.
                return "UPDATE CATEGORY SET position = ? WHERE id = ?";
            }
        };
    }

    /**
     * endTransaction in finally commits only if setTransactionSuccessful was reached, so a failed
     * insert is rolled back.
     */
    public void insertCategory(Category category) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            categoryInsertAdapter.insert(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * delta binds first and the id second, in the placeholder order of categoryCountQuery; for
     * example, (7, -1) lowers category 7 by one.
     */
    public void updateCategoryCount(int idCategory, int delta) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = categoryCountQuery.acquire();
        statement.bindLong(1, delta);
        statement.bindLong(2, idCategory);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The release runs after endTransaction, so the shared statement is free for the next
            // acquire even when the update threw.
            categoryCountQuery.release(statement);
        }
    }

    // The number of categories
    public int getCount() {
        // A fresh query with no arguments is built on each call, and the release in finally
        // returns it to Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM CATEGORY", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields one row, so column 0 holds the count, and an empty table
            // gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
