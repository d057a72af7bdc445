/*
 * Runs a prepared Room query and turns each result row into a Category or a NoteModel, depending
 * on the integer type fixed at construction. call() hands off to runQuery, which switches on type:
 * 0 goes to queryCategories, 1 goes to queryNotes, and every other value goes to an inline block
 * that reads the same note columns. Each path opens a cursor on noteDao.database through DBUtil,
 * looks up the column indexes once, and reads every row into a list sized to the row count. The
 * cursor is then closed in a finally block. The RoomSQLiteQuery is held for the task's whole life
 * and released only in finalize, so call() can run the same query many times before then.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Category;
import app.model.NoteModel;

/**
 * A Callable whose element type T is not checked against the mapping. The caller must choose T to
 * match type: Category for 0, and NoteModel for every other value.
 */
public final class CursorQueryTask<T> implements Callable<List<T>> {
    // Selects the row mapping: 0 reads categories, every other value reads notes
    public final int type;
    /**
     * Read only to reach its database field when each query runs. A null noteDao is not rejected
     * here; it fails with a NullPointerException on the first call().
     */
    public final NoteDao noteDao;
    /**
     * Holds the SQL and its bound arguments. Each call re-executes this same query, so results
     * reflect the tables at the time of the call, not at construction.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * Only stores its arguments. No query runs and nothing is checked until call() or runQuery()
     * is invoked.
     */
    public CursorQueryTask(NoteDao noteDao, RoomSQLiteQuery sqlQuery, int type) {
        this.type = type;
        this.noteDao = noteDao;
        this.sqlQuery = sqlQuery;
    }

    /**
     * Maps category rows. The cursor must expose the columns id, position, title, coverImage,
     * quanity and isSelectedInNote. The null passed last to DBUtil.query means no cancellation
     * signal is attached.
     */
    private ArrayList queryCategories() {
        // noteDao.database holds the RoomDatabase itself, so this call needs no extra
        // cast or check.
        Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
        try {
            // All column indexes are resolved once, before the loop, so each row read below uses
            // fixed positions instead of looking the names up again for every row.
            int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
            int positionIndex = ColumnHelper.getColumnIndex(cursor, "position");
            int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
            int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
            int quantityIndex = ColumnHelper.getColumnIndex(cursor, "quanity");
            int selectedIndex = ColumnHelper.getColumnIndex(cursor, "isSelectedInNote");
            // Presized to the cursor's row count. A query matching 0 rows gives an empty list,
            // never null.
            ArrayList categories = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop. With 0 rows the body never runs.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // SQL NULL in a text column is checked first and becomes a Java null, so a
                // Category can hold a null title or cover image.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                int position = cursor.getInt(positionIndex);
                int quantity = cursor.getInt(quantityIndex);
                // The flag starts true and is cleared only when the stored integer is exactly 0.
                // Any other value, such as 1 or 5, reads as true.
                boolean isSelectedInNote = true;
                if (cursor.getInt(selectedIndex) == 0) {
                    isSelectedInNote = false;
                }
                // The constructor takes title before id, which differs from the order the columns
                // are read in. Keep this argument order when editing, or values land in the wrong
                // fields.
                categories.add(new Category(title, id, coverImage, position, quantity, isSelectedInNote));
            }
            // The return runs inside the try, but the finally block still closes the cursor before
            // the list reaches the caller. The list holds plain values read out of the rows, so it
            // stays usable after the close.
            return categories;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps note rows from the nine NOTE columns into NoteModel objects. The cursor setup, sizing
     * and close follow the same pattern as queryCategories.
     */
    private ArrayList queryNotes() {
        Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
        try {
            int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
            int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
            int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
            int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
            int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
            int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
            int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
            int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
            int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
            ArrayList notes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int idCategory = cursor.getInt(idCategoryIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                // Read with getLong rather than getInt, so a value beyond the int range, such as
                // 3000000000, keeps its full 64-bit value.
                long timeEdit = cursor.getLong(timeEditIndex);
                String htmlString = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                boolean isDefaultOverImage = true;
                // Written as != 0 rather than as a default-then-clear pair, but the rule is the
                // same as for isDefaultOverImage below: 0 is false and any other value is true.
                boolean isFav = cursor.getInt(favIndex) != 0;
                if (cursor.getInt(defaultCoverIndex) == 0) {
                    isDefaultOverImage = false;
                }
                // The arguments follow the column read order exactly: id, idCategory, title,
                // coverImage, icon, timeEdit, htmlString, isFav, isDefaultOverImage.
                notes.add(new NoteModel(id, idCategory, title, coverImage, icon, timeEdit, htmlString, isFav, isDefaultOverImage));
            }
            return notes;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a raw ArrayList whose element class depends on type. Exceptions from the query or
     * from a missing column propagate to the caller after the cursor is closed.
     */
    public final ArrayList runQuery() {
        // Declared once at method scope and reassigned by each note-mapping case for every row.
        // Every branch sets both values before they are used, so nothing carries over from a
        // previous row.
        String title;
        String coverImage;
        // type is final, so one task always takes the same branch on every call.
        switch (this.type) {
            case 0:
                return queryCategories();
            case 1:
                return queryNotes();
            // Builds the same NoteModel fields as queryNotes, but inline, so a given row yields an
            // identical object under type 1 or type 2.
            case 2: {
                // A fresh cursor is opened on each call, and the try that follows guarantees it is
                // closed even if mapping a row throws.
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    // Sized from getCount, which tells the cursor to count its rows before the
                    // loop starts.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        // Null text columns are turned into Java nulls here with if/else, and with
                        // the ternary operator for icon and htmlString below. The resulting values
                        // are the same either way.
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        // The boolean flags are stored as integers. For example, an isFav of 0
                        // gives false, and an isDefaultOverImage of 1 gives true.
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Type 3 runs the same note mapping. Since the mapping is the same, the only thing
            // that can make its rows differ from other types is the SQL carried in sqlQuery.
            case 3: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    // An empty result again gives an empty list with capacity 0, which is returned
                    // as is.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Type 4 reuses the note columns unchanged. Its query must return all nine of them,
            // because every index is looked up before any row is read.
            case 4: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        // timeEdit is passed straight from getLong into the constructor, keeping
                        // the full 64-bit value as in queryNotes.
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Type 5 follows the same column contract, so a query for it cannot omit a note column
            // even if callers never use it.
            case 5: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        // An isDefaultOverImage of 0 gives false, and any nonzero value, such as
                        // 2, gives true.
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Types 6 through 10 below repeat this mapping unchanged. When a note column is added,
            // queryNotes and each of these blocks need the same edit, or those types build a
            // NoteModel without it.
            case 6: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                // The cursor returned by DBUtil.query is owned by this block alone and is closed
                // in its finally block, not by the caller.
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // Each row produces exactly one NoteModel, so the list's size equals the row
                    // count: 3 matching rows give 3 elements.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            case 9: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        // The argument order here must match queryNotes, so that the same row maps
                        // to equal field values under every type.
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Type 10 is the last explicit case. It behaves exactly like the default branch that
            // follows.
            case 10: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    cursor.close();
                }
            }
            // Catches every type outside 0 to 10, including negative values such as -1, and maps
            // those rows as notes.
            default: {
                Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
                    int idCategoryIndex = ColumnHelper.getColumnIndex(cursor, "idCategory");
                    int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
                    int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
                    int iconIndex = ColumnHelper.getColumnIndex(cursor, "icon");
                    int timeEditIndex = ColumnHelper.getColumnIndex(cursor, "timeEdit");
                    int htmlIndex = ColumnHelper.getColumnIndex(cursor, "htmlString");
                    int favIndex = ColumnHelper.getColumnIndex(cursor, "isFav");
                    int defaultCoverIndex = ColumnHelper.getColumnIndex(cursor, "isDefaultOverImage");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idCategory = cursor.getInt(idCategoryIndex);
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        if (cursor.isNull(coverImageIndex)) {
                            coverImage = null;
                        } else {
                            coverImage = cursor.getString(coverImageIndex);
                        }
                        // The same nine-field construction as in the other note branches. A NULL
                        // in icon or htmlString becomes a Java null.
                        notes.add(new NoteModel(id, idCategory, title, coverImage, cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.getLong(timeEditIndex), cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex), cursor.getInt(favIndex) != 0, cursor.getInt(defaultCoverIndex) != 0));
                    }
                    return notes;
                } finally {
                    // Closing here runs on both the return path and the exception path, so no
                    // branch of runQuery leaves a cursor open.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Every case calls runQuery, so the work done depends on type only through runQuery's switch.
     * The raw list is returned as List<T> without a check, so a wrong T shows up only where
     * elements are read.
     */
    @Override
    public final List<T> call() {
        switch (this.type) {
            case 0:
                return runQuery();
            case 1:
                return runQuery();
            case 2:
                return runQuery();
            case 3:
                return runQuery();
            case 4:
                return runQuery();
            case 5:
                return runQuery();
            case 6:
                return runQuery();
            case 7:
                return runQuery();
            case 8:
                return runQuery();
            case 9:
                return runQuery();
            case 10:
                return runQuery();
            default:
                return runQuery();
        }
    }

    /**
     * Hands the RoomSQLiteQuery back through release only when this task is garbage collected.
     * Until then, the same query and its bound arguments stay available for repeated call()
     * invocations.
     */
    @Override
    public final void finalize() {
        switch (this.type) {
            case 0:
                this.sqlQuery.release();
                return;
            case 1:
                this.sqlQuery.release();
                return;
            case 2:
                this.sqlQuery.release();
                return;
            case 3:
                this.sqlQuery.release();
                return;
            case 4:
                this.sqlQuery.release();
                return;
            case 5:
                this.sqlQuery.release();
                return;
            case 6:
                this.sqlQuery.release();
                return;
            case 7:
                this.sqlQuery.release();
                return;
            case 8:
                this.sqlQuery.release();
                return;
            case 9:
                this.sqlQuery.release();
                return;
            case 10:
                this.sqlQuery.release();
                return;
            default:
                this.sqlQuery.release();
                return;
        }
    }
}
