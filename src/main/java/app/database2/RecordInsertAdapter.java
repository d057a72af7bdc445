package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;
import app.model.NoteModel;

/**
 * Binds a Category or a NoteModel into an INSERT OR REPLACE statement, picked by type.
 */
public final class RecordInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 inserts categories, every other value inserts notes
    public final int type;

    public RecordInsertAdapter(RoomDatabase database, int i) {
        super(database);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // nullif(?, 0) binds NULL instead of an id of 0, so the database assigns the id. A
                // nonzero id is inserted as given. OR REPLACE first removes any row that conflicts
                // with it on a unique key.
                return "INSERT OR REPLACE INTO `CATEGORY` (`id`,`position`,`title`,`coverImage`,`quanity`,`isSelectedInNote`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `NOTE` (`id`,`idCategory`,`title`,`coverImage`,`icon`,`timeEdit`,`htmlString`,`isFav`,`isDefaultOverImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statContext, Object obj) {
        switch (this.type) {
            case 0:
                // obj must be a Category for type 0 and a NoteModel otherwise, or the cast throws.
                // Indexes are 1-based and follow the column list in createQuery.
                Category category = (Category) obj;
                statContext.bindLong(1, category.id);
                statContext.bindLong(2, category.position);
                String str = category.title;
                // A null string is bound as SQL NULL, which CursorQueryTask reads back as null.
                if (str == null) {
                    statContext.bindNull(3);
                } else {
                    statContext.bindString(3, str);
                }
                String str2 = category.coverImage;
                if (str2 == null) {
                    statContext.bindNull(4);
                } else {
                    statContext.bindString(4, str2);
                }
                statContext.bindLong(5, category.quantity);
                // Stored as 1 or 0. The reader treats any nonzero value as true.
                statContext.bindLong(6, category.isSelectedInNote ? 1L : 0L);
                return;
            default:
                NoteModel noteModel = (NoteModel) obj;
                statContext.bindLong(1, noteModel.id);
                statContext.bindLong(2, noteModel.idCategory);
                String str3 = noteModel.title;
                if (str3 == null) {
                    statContext.bindNull(3);
                } else {
                    statContext.bindString(3, str3);
                }
                String str4 = noteModel.coverImage;
                if (str4 == null) {
                    statContext.bindNull(4);
                } else {
                    statContext.bindString(4, str4);
                }
                String str5 = noteModel.icon;
                if (str5 == null) {
                    statContext.bindNull(5);
                } else {
                    statContext.bindString(5, str5);
                }
                statContext.bindLong(6, noteModel.timeEdit);
                String str6 = noteModel.htmlString;
                if (str6 == null) {
                    statContext.bindNull(7);
                } else {
                    statContext.bindString(7, str6);
                }
                statContext.bindLong(8, noteModel.isFav ? 1L : 0L);
                // isDefaultOverImage is bound at 9, matching the last column in the NOTE insert.
                statContext.bindLong(9, noteModel.isDefaultOverImage ? 1L : 0L);
                return;
        }
    }
}
