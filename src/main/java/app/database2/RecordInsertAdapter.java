/*
 * Supplies Room's insert SQL and placeholder binding for CATEGORY or NOTE rows, chosen by the type
 * fixed at construction. createQuery yields an INSERT OR REPLACE whose first value is wrapped in
 * nullif(?, 0). bind fills the placeholders from a Category or NoteModel in column order.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;
import app.model.NoteModel;

public final class RecordInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 inserts categories, every other value inserts notes
    public final int type;

    /**
     * The type is stored once and picks both the table in the SQL and which entity class bind
     * expects.
     */
    public RecordInsertAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, while any other id, such as 7, is
                // written as given. Under OR REPLACE, a row that conflicts on a unique key is
                // deleted and replaced by the new one.
                return "INSERT OR REPLACE INTO `CATEGORY` (`id`,`position`,`title`,`coverImage`,`quanity`,`isSelectedInNote`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `NOTE` (`id`,`idCategory`,`title`,`coverImage`,`icon`,`timeEdit`,`htmlString`,`isFav`,`isDefaultOverImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                // entity must be a Category for type 0 and a NoteModel otherwise, or the cast throws.
                // Indexes are 1-based and follow the column list in createQuery.
                Category category = (Category) entity;
                // An id of 0 bound here reaches the table as NULL, because of the nullif wrapper
                // in createQuery.
                statement.bindLong(1, category.id);
                statement.bindLong(2, category.position);
                String title = category.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String coverImage = category.coverImage;
                if (coverImage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, coverImage);
                }
                statement.bindLong(5, category.quantity);
                // Stored as 1 for true and 0 for false.
                statement.bindLong(6, category.isSelectedInNote ? 1L : 0L);
                return;
            default:
                NoteModel noteModel = (NoteModel) entity;
                // Like the category id, a note id of 0 is turned into NULL by nullif, and a
                // nonzero id overwrites any existing row with that id.
                statement.bindLong(1, noteModel.id);
                statement.bindLong(2, noteModel.idCategory);
                String noteTitle = noteModel.title;
                if (noteTitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, noteTitle);
                }
                String noteCover = noteModel.coverImage;
                if (noteCover == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, noteCover);
                }
                String icon = noteModel.icon;
                if (icon == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, icon);
                }
                // timeEdit is bound with bindLong, so a value such as 3000000000 is written
                // without being truncated.
                statement.bindLong(6, noteModel.timeEdit);
                String htmlString = noteModel.htmlString;
                if (htmlString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, htmlString);
                }
                statement.bindLong(8, noteModel.isFav ? 1L : 0L);
                // Both flags are written as 1 or 0, in column positions 8 and 9 of the NOTE column
                // list.
                statement.bindLong(9, noteModel.isDefaultOverImage ? 1L : 0L);
                return;
        }
    }
}
