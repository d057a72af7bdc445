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
 * Runs one prepared Room query and maps every row into a list of Category or NoteModel objects,
 * picked by type. As a Callable, the query runs on whatever thread invokes call(). Each call runs
 * the query again and returns a new list.
 */
public final class CursorQueryTask<T> implements Callable<List<T>> {
    // Selects the row mapping: 0 reads categories, every other value reads notes
    public final int type;
    public final NoteDao noteDao;
    public final RoomSQLiteQuery sqlQuery;

    /**
     * The query object is kept for the life of the task and is released only in finalize, whatever
     * the type.
     */
    public CursorQueryTask(NoteDao noteDao, RoomSQLiteQuery sqlQuery, int type) {
        this.type = type;
        this.noteDao = noteDao;
        this.sqlQuery = sqlQuery;
    }

    /**
     * Reads every row as a Category. The result is never null, and a query with no rows gives an
     * empty list. The cursor is closed in finally, so it is also closed when reading a row throws.
     */
    private ArrayList queryCategories() {
        // noteDao.database holds the RoomDatabase itself, so this call needs no extra
        // cast or check.
        Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
        try {
            // Columns are looked up once by name, before the loop. The names must match the
            // CATEGORY columns that RecordInsertAdapter writes, spelled as they stand, including
            // quanity.
            int idIndex = ColumnHelper.getColumnIndex(cursor, "id");
            int positionIndex = ColumnHelper.getColumnIndex(cursor, "position");
            int titleIndex = ColumnHelper.getColumnIndex(cursor, "title");
            int coverImageIndex = ColumnHelper.getColumnIndex(cursor, "coverImage");
            int quantityIndex = ColumnHelper.getColumnIndex(cursor, "quanity");
            int selectedIndex = ColumnHelper.getColumnIndex(cursor, "isSelectedInNote");
            // The list is presized to the row count. A count of 0 leaves it empty, and the loop
            // body never runs.
            ArrayList categories = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // The text columns are checked with isNull first, so SQL NULL becomes a Java null.
                // The integer columns are read without such a check.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String coverImage = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                int position = cursor.getInt(positionIndex);
                int quantity = cursor.getInt(quantityIndex);
                // Any nonzero value counts as selected: 1 or 2 give true, and only 0 gives false.
                // RecordInsertAdapter always writes 1 or 0.
                boolean isSelectedInNote = true;
                if (cursor.getInt(selectedIndex) == 0) {
                    isSelectedInNote = false;
                }
                // The constructor order differs from the column order: title, id, coverImage,
                // position, quanity, isSelectedInNote.
                categories.add(new Category(title, id, coverImage, position, quantity, isSelectedInNote));
            }
            return categories;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads every row as a NoteModel, with the same guarantees as queryCategories: never null,
     * empty when there are no rows, and the cursor always closed.
     */
    private ArrayList queryNotes() {
        Cursor cursor = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
        try {
            // The names must match the NOTE columns that RecordInsertAdapter and
            // RecordDeleteUpdateAdapter write.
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
                // timeEdit is read as a long, and both adapters bind it with bindLong. A value
                // above 2,147,483,647 therefore survives the round trip. getInt here would not
                // keep it.
                long timeEdit = cursor.getLong(timeEditIndex);
                String htmlString = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                boolean isDefaultOverImage = true;
                // isFav and isDefaultOverImage are true for any nonzero integer and false only for
                // 0.
                boolean isFav = cursor.getInt(favIndex) != 0;
                if (cursor.getInt(defaultCoverIndex) == 0) {
                    isDefaultOverImage = false;
                }
                // The arguments follow the NOTE column order exactly: id, idCategory, title,
                // coverImage, icon, timeEdit, htmlString, isFav, isDefaultOverImage.
                notes.add(new NoteModel(id, idCategory, title, coverImage, icon, timeEdit, htmlString, isFav, isDefaultOverImage));
            }
            return notes;
        } finally {
            cursor.close();
        }
    }

    /**
     * Dispatches on type. 0 maps categories. Every other value, including negatives and values
     * above 10, maps notes with the same nine NOTE columns and the same null handling as
     * queryNotes. For any type other than 0, the SQL must therefore return those columns.
     */
    public final ArrayList runQuery() {
        String string;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        String string7;
        String string8;
        String string9;
        String string10;
        String string11;
        String string12;
        String string13;
        String string14;
        String string15;
        String string16;
        String string17;
        String string18;
        String string19;
        String string20;
        // Results for types 1 through 10 and default differ only through the query given to the
        // constructor, not through the row mapping.
        switch (this.type) {
            case 0:
                return queryCategories();
            case 1:
                return queryNotes();
            case 2:
                // Same mapping as queryNotes. Here title and coverImage are null-checked in if
                // blocks, and the other text columns inline.
                Cursor query = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex = ColumnHelper.getColumnIndex(query, "id");
                    int columnIndex2 = ColumnHelper.getColumnIndex(query, "idCategory");
                    int columnIndex3 = ColumnHelper.getColumnIndex(query, "title");
                    int columnIndex4 = ColumnHelper.getColumnIndex(query, "coverImage");
                    int columnIndex5 = ColumnHelper.getColumnIndex(query, "icon");
                    int columnIndex6 = ColumnHelper.getColumnIndex(query, "timeEdit");
                    int columnIndex7 = ColumnHelper.getColumnIndex(query, "htmlString");
                    int columnIndex8 = ColumnHelper.getColumnIndex(query, "isFav");
                    int columnIndex9 = ColumnHelper.getColumnIndex(query, "isDefaultOverImage");
                    // No rows give an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex);
                        int i2 = query.getInt(columnIndex2);
                        if (query.isNull(columnIndex3)) {
                            string7 = null;
                        } else {
                            string7 = query.getString(columnIndex3);
                        }
                        if (query.isNull(columnIndex4)) {
                            string8 = null;
                        } else {
                            string8 = query.getString(columnIndex4);
                        }
                        // Argument order is the NOTE column order. Both flags are true for any
                        // nonzero value.
                        arrayList.add(new NoteModel(i, i2, string7, string8, query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.getLong(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.getInt(columnIndex8) != 0, query.getInt(columnIndex9) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally also covers an exception thrown while a row is built.
                    query.close();
                }
            // Identical mapping to case 2. Only the constructor's query changes what comes back.
            case 3:
                Cursor query2 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex10 = ColumnHelper.getColumnIndex(query2, "id");
                    int columnIndex11 = ColumnHelper.getColumnIndex(query2, "idCategory");
                    int columnIndex12 = ColumnHelper.getColumnIndex(query2, "title");
                    int columnIndex13 = ColumnHelper.getColumnIndex(query2, "coverImage");
                    int columnIndex14 = ColumnHelper.getColumnIndex(query2, "icon");
                    int columnIndex15 = ColumnHelper.getColumnIndex(query2, "timeEdit");
                    int columnIndex16 = ColumnHelper.getColumnIndex(query2, "htmlString");
                    int columnIndex17 = ColumnHelper.getColumnIndex(query2, "isFav");
                    int columnIndex18 = ColumnHelper.getColumnIndex(query2, "isDefaultOverImage");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int i3 = query2.getInt(columnIndex10);
                        int i4 = query2.getInt(columnIndex11);
                        if (query2.isNull(columnIndex12)) {
                            string5 = null;
                        } else {
                            string5 = query2.getString(columnIndex12);
                        }
                        if (query2.isNull(columnIndex13)) {
                            string6 = null;
                        } else {
                            string6 = query2.getString(columnIndex13);
                        }
                        arrayList2.add(new NoteModel(i3, i4, string5, string6, query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14), query2.getLong(columnIndex15), query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16), query2.getInt(columnIndex17) != 0, query2.getInt(columnIndex18) != 0));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            // Identical mapping to case 2.
            case 4:
                Cursor query3 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex19 = ColumnHelper.getColumnIndex(query3, "id");
                    int columnIndex20 = ColumnHelper.getColumnIndex(query3, "idCategory");
                    int columnIndex21 = ColumnHelper.getColumnIndex(query3, "title");
                    int columnIndex22 = ColumnHelper.getColumnIndex(query3, "coverImage");
                    int columnIndex23 = ColumnHelper.getColumnIndex(query3, "icon");
                    int columnIndex24 = ColumnHelper.getColumnIndex(query3, "timeEdit");
                    int columnIndex25 = ColumnHelper.getColumnIndex(query3, "htmlString");
                    int columnIndex26 = ColumnHelper.getColumnIndex(query3, "isFav");
                    int columnIndex27 = ColumnHelper.getColumnIndex(query3, "isDefaultOverImage");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        int i5 = query3.getInt(columnIndex19);
                        int i6 = query3.getInt(columnIndex20);
                        if (query3.isNull(columnIndex21)) {
                            string3 = null;
                        } else {
                            string3 = query3.getString(columnIndex21);
                        }
                        if (query3.isNull(columnIndex22)) {
                            string4 = null;
                        } else {
                            string4 = query3.getString(columnIndex22);
                        }
                        arrayList3.add(new NoteModel(i5, i6, string3, string4, query3.isNull(columnIndex23) ? null : query3.getString(columnIndex23), query3.getLong(columnIndex24), query3.isNull(columnIndex25) ? null : query3.getString(columnIndex25), query3.getInt(columnIndex26) != 0, query3.getInt(columnIndex27) != 0));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            // Identical mapping to case 2.
            case 5:
                Cursor query4 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex28 = ColumnHelper.getColumnIndex(query4, "id");
                    int columnIndex29 = ColumnHelper.getColumnIndex(query4, "idCategory");
                    int columnIndex30 = ColumnHelper.getColumnIndex(query4, "title");
                    int columnIndex31 = ColumnHelper.getColumnIndex(query4, "coverImage");
                    int columnIndex32 = ColumnHelper.getColumnIndex(query4, "icon");
                    int columnIndex33 = ColumnHelper.getColumnIndex(query4, "timeEdit");
                    int columnIndex34 = ColumnHelper.getColumnIndex(query4, "htmlString");
                    int columnIndex35 = ColumnHelper.getColumnIndex(query4, "isFav");
                    int columnIndex36 = ColumnHelper.getColumnIndex(query4, "isDefaultOverImage");
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        int i7 = query4.getInt(columnIndex28);
                        int i8 = query4.getInt(columnIndex29);
                        if (query4.isNull(columnIndex30)) {
                            string = null;
                        } else {
                            string = query4.getString(columnIndex30);
                        }
                        if (query4.isNull(columnIndex31)) {
                            string2 = null;
                        } else {
                            string2 = query4.getString(columnIndex31);
                        }
                        arrayList4.add(new NoteModel(i7, i8, string, string2, query4.isNull(columnIndex32) ? null : query4.getString(columnIndex32), query4.getLong(columnIndex33), query4.isNull(columnIndex34) ? null : query4.getString(columnIndex34), query4.getInt(columnIndex35) != 0, query4.getInt(columnIndex36) != 0));
                    }
                    return arrayList4;
                } finally {
                    query4.close();
                }
            // Identical mapping to case 2.
            case 6:
                Cursor query5 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex37 = ColumnHelper.getColumnIndex(query5, "id");
                    int columnIndex38 = ColumnHelper.getColumnIndex(query5, "idCategory");
                    int columnIndex39 = ColumnHelper.getColumnIndex(query5, "title");
                    int columnIndex40 = ColumnHelper.getColumnIndex(query5, "coverImage");
                    int columnIndex41 = ColumnHelper.getColumnIndex(query5, "icon");
                    int columnIndex42 = ColumnHelper.getColumnIndex(query5, "timeEdit");
                    int columnIndex43 = ColumnHelper.getColumnIndex(query5, "htmlString");
                    int columnIndex44 = ColumnHelper.getColumnIndex(query5, "isFav");
                    int columnIndex45 = ColumnHelper.getColumnIndex(query5, "isDefaultOverImage");
                    ArrayList arrayList5 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        int i9 = query5.getInt(columnIndex37);
                        int i10 = query5.getInt(columnIndex38);
                        if (query5.isNull(columnIndex39)) {
                            string9 = null;
                        } else {
                            string9 = query5.getString(columnIndex39);
                        }
                        if (query5.isNull(columnIndex40)) {
                            string10 = null;
                        } else {
                            string10 = query5.getString(columnIndex40);
                        }
                        arrayList5.add(new NoteModel(i9, i10, string9, string10, query5.isNull(columnIndex41) ? null : query5.getString(columnIndex41), query5.getLong(columnIndex42), query5.isNull(columnIndex43) ? null : query5.getString(columnIndex43), query5.getInt(columnIndex44) != 0, query5.getInt(columnIndex45) != 0));
                    }
                    return arrayList5;
                } finally {
                    query5.close();
                }
            // Identical mapping to case 2.
            case 7:
                Cursor query6 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex46 = ColumnHelper.getColumnIndex(query6, "id");
                    int columnIndex47 = ColumnHelper.getColumnIndex(query6, "idCategory");
                    int columnIndex48 = ColumnHelper.getColumnIndex(query6, "title");
                    int columnIndex49 = ColumnHelper.getColumnIndex(query6, "coverImage");
                    int columnIndex50 = ColumnHelper.getColumnIndex(query6, "icon");
                    int columnIndex51 = ColumnHelper.getColumnIndex(query6, "timeEdit");
                    int columnIndex52 = ColumnHelper.getColumnIndex(query6, "htmlString");
                    int columnIndex53 = ColumnHelper.getColumnIndex(query6, "isFav");
                    int columnIndex54 = ColumnHelper.getColumnIndex(query6, "isDefaultOverImage");
                    ArrayList arrayList6 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        int i11 = query6.getInt(columnIndex46);
                        int i12 = query6.getInt(columnIndex47);
                        if (query6.isNull(columnIndex48)) {
                            string11 = null;
                        } else {
                            string11 = query6.getString(columnIndex48);
                        }
                        if (query6.isNull(columnIndex49)) {
                            string12 = null;
                        } else {
                            string12 = query6.getString(columnIndex49);
                        }
                        arrayList6.add(new NoteModel(i11, i12, string11, string12, query6.isNull(columnIndex50) ? null : query6.getString(columnIndex50), query6.getLong(columnIndex51), query6.isNull(columnIndex52) ? null : query6.getString(columnIndex52), query6.getInt(columnIndex53) != 0, query6.getInt(columnIndex54) != 0));
                    }
                    return arrayList6;
                } finally {
                    query6.close();
                }
            // Identical mapping to case 2.
            case 8:
                Cursor query7 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex55 = ColumnHelper.getColumnIndex(query7, "id");
                    int columnIndex56 = ColumnHelper.getColumnIndex(query7, "idCategory");
                    int columnIndex57 = ColumnHelper.getColumnIndex(query7, "title");
                    int columnIndex58 = ColumnHelper.getColumnIndex(query7, "coverImage");
                    int columnIndex59 = ColumnHelper.getColumnIndex(query7, "icon");
                    int columnIndex60 = ColumnHelper.getColumnIndex(query7, "timeEdit");
                    int columnIndex61 = ColumnHelper.getColumnIndex(query7, "htmlString");
                    int columnIndex62 = ColumnHelper.getColumnIndex(query7, "isFav");
                    int columnIndex63 = ColumnHelper.getColumnIndex(query7, "isDefaultOverImage");
                    ArrayList arrayList7 = new ArrayList(query7.getCount());
                    while (query7.moveToNext()) {
                        int i13 = query7.getInt(columnIndex55);
                        int i14 = query7.getInt(columnIndex56);
                        if (query7.isNull(columnIndex57)) {
                            string13 = null;
                        } else {
                            string13 = query7.getString(columnIndex57);
                        }
                        if (query7.isNull(columnIndex58)) {
                            string14 = null;
                        } else {
                            string14 = query7.getString(columnIndex58);
                        }
                        arrayList7.add(new NoteModel(i13, i14, string13, string14, query7.isNull(columnIndex59) ? null : query7.getString(columnIndex59), query7.getLong(columnIndex60), query7.isNull(columnIndex61) ? null : query7.getString(columnIndex61), query7.getInt(columnIndex62) != 0, query7.getInt(columnIndex63) != 0));
                    }
                    return arrayList7;
                } finally {
                    query7.close();
                }
            // Identical mapping to case 2.
            case 9:
                Cursor query8 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex64 = ColumnHelper.getColumnIndex(query8, "id");
                    int columnIndex65 = ColumnHelper.getColumnIndex(query8, "idCategory");
                    int columnIndex66 = ColumnHelper.getColumnIndex(query8, "title");
                    int columnIndex67 = ColumnHelper.getColumnIndex(query8, "coverImage");
                    int columnIndex68 = ColumnHelper.getColumnIndex(query8, "icon");
                    int columnIndex69 = ColumnHelper.getColumnIndex(query8, "timeEdit");
                    int columnIndex70 = ColumnHelper.getColumnIndex(query8, "htmlString");
                    int columnIndex71 = ColumnHelper.getColumnIndex(query8, "isFav");
                    int columnIndex72 = ColumnHelper.getColumnIndex(query8, "isDefaultOverImage");
                    ArrayList arrayList8 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        int i15 = query8.getInt(columnIndex64);
                        int i16 = query8.getInt(columnIndex65);
                        if (query8.isNull(columnIndex66)) {
                            string15 = null;
                        } else {
                            string15 = query8.getString(columnIndex66);
                        }
                        if (query8.isNull(columnIndex67)) {
                            string16 = null;
                        } else {
                            string16 = query8.getString(columnIndex67);
                        }
                        arrayList8.add(new NoteModel(i15, i16, string15, string16, query8.isNull(columnIndex68) ? null : query8.getString(columnIndex68), query8.getLong(columnIndex69), query8.isNull(columnIndex70) ? null : query8.getString(columnIndex70), query8.getInt(columnIndex71) != 0, query8.getInt(columnIndex72) != 0));
                    }
                    return arrayList8;
                } finally {
                    query8.close();
                }
            // Identical mapping to case 2.
            case 10:
                Cursor query9 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex73 = ColumnHelper.getColumnIndex(query9, "id");
                    int columnIndex74 = ColumnHelper.getColumnIndex(query9, "idCategory");
                    int columnIndex75 = ColumnHelper.getColumnIndex(query9, "title");
                    int columnIndex76 = ColumnHelper.getColumnIndex(query9, "coverImage");
                    int columnIndex77 = ColumnHelper.getColumnIndex(query9, "icon");
                    int columnIndex78 = ColumnHelper.getColumnIndex(query9, "timeEdit");
                    int columnIndex79 = ColumnHelper.getColumnIndex(query9, "htmlString");
                    int columnIndex80 = ColumnHelper.getColumnIndex(query9, "isFav");
                    int columnIndex81 = ColumnHelper.getColumnIndex(query9, "isDefaultOverImage");
                    ArrayList arrayList9 = new ArrayList(query9.getCount());
                    while (query9.moveToNext()) {
                        int i17 = query9.getInt(columnIndex73);
                        int i18 = query9.getInt(columnIndex74);
                        if (query9.isNull(columnIndex75)) {
                            string17 = null;
                        } else {
                            string17 = query9.getString(columnIndex75);
                        }
                        if (query9.isNull(columnIndex76)) {
                            string18 = null;
                        } else {
                            string18 = query9.getString(columnIndex76);
                        }
                        arrayList9.add(new NoteModel(i17, i18, string17, string18, query9.isNull(columnIndex77) ? null : query9.getString(columnIndex77), query9.getLong(columnIndex78), query9.isNull(columnIndex79) ? null : query9.getString(columnIndex79), query9.getInt(columnIndex80) != 0, query9.getInt(columnIndex81) != 0));
                    }
                    return arrayList9;
                } finally {
                    query9.close();
                }
            // Any type not listed above, negative ones included, reads notes the same way as case
            // 2.
            default:
                Cursor query10 = DBUtil.query(this.noteDao.database, this.sqlQuery, false, null);
                try {
                    int columnIndex82 = ColumnHelper.getColumnIndex(query10, "id");
                    int columnIndex83 = ColumnHelper.getColumnIndex(query10, "idCategory");
                    int columnIndex84 = ColumnHelper.getColumnIndex(query10, "title");
                    int columnIndex85 = ColumnHelper.getColumnIndex(query10, "coverImage");
                    int columnIndex86 = ColumnHelper.getColumnIndex(query10, "icon");
                    int columnIndex87 = ColumnHelper.getColumnIndex(query10, "timeEdit");
                    int columnIndex88 = ColumnHelper.getColumnIndex(query10, "htmlString");
                    int columnIndex89 = ColumnHelper.getColumnIndex(query10, "isFav");
                    int columnIndex90 = ColumnHelper.getColumnIndex(query10, "isDefaultOverImage");
                    ArrayList arrayList10 = new ArrayList(query10.getCount());
                    while (query10.moveToNext()) {
                        int i19 = query10.getInt(columnIndex82);
                        int i20 = query10.getInt(columnIndex83);
                        if (query10.isNull(columnIndex84)) {
                            string19 = null;
                        } else {
                            string19 = query10.getString(columnIndex84);
                        }
                        if (query10.isNull(columnIndex85)) {
                            string20 = null;
                        } else {
                            string20 = query10.getString(columnIndex85);
                        }
                        arrayList10.add(new NoteModel(i19, i20, string19, string20, query10.isNull(columnIndex86) ? null : query10.getString(columnIndex86), query10.getLong(columnIndex87), query10.isNull(columnIndex88) ? null : query10.getString(columnIndex88), query10.getInt(columnIndex89) != 0, query10.getInt(columnIndex90) != 0));
                    }
                    return arrayList10;
                } finally {
                    query10.close();
                }
        }
    }

    /**
     * Every branch calls runQuery, so call behaves the same for every type. The type only matters
     * inside runQuery.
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
     * Releases the query when the garbage collector finalizes this task. That happens at no fixed
     * time, on the finalizer thread, and possibly never. Every type releases it the same way.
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
