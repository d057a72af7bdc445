package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;
import app.model.NoteModel;

/**
 * Deletes or updates one Category or NoteModel by id, picked by type. Each type's parameter count
 * must match the binder it reaches.
 */
public final class RecordDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // 0/1 delete a category/note, 2 updates a category, every other value updates a note
    public final int type;

    public RecordDeleteUpdateAdapter(RoomDatabase database, int i) {
        super(database);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `CATEGORY` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `NOTE` WHERE `id` = ?";
            case 2:
                // OR ABORT: a constraint violation stops this statement and undoes its changes.
                // The id in WHERE is the seventh parameter.
                return "UPDATE OR ABORT `CATEGORY` SET `id` = ?,`position` = ?,`title` = ?,`coverImage` = ?,`quanity` = ?,`isSelectedInNote` = ? WHERE `id` = ?";
            default:
                // The id in WHERE is the tenth parameter, after the nine SET columns.
                return "UPDATE OR ABORT `NOTE` SET `id` = ?,`idCategory` = ?,`title` = ?,`coverImage` = ?,`icon` = ?,`timeEdit` = ?,`htmlString` = ?,`isFav` = ?,`isDefaultOverImage` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statContext, Object obj) {
        // Types 0 and 2 go to bindCategory, and 1 plus every other value go to bindNote. obj must
        // be of that class, or the cast throws.
        switch (this.type) {
            case 0:
                bindCategory(statContext, (Category) obj);
                return;
            case 1:
                bindNote(statContext, (NoteModel) obj);
                return;
            case 2:
                bindCategory(statContext, (Category) obj);
                return;
            default:
                bindNote(statContext, (NoteModel) obj);
                return;
        }
    }

    /**
     * For type 0 only the id is bound, for the DELETE. Through bind, the other path is reached
     * only by type 2, which binds the six columns and then the id again at 7 for WHERE.
     */
    public final void bindCategory(SupportSQLiteStatement statContext, Category category) {
        switch (this.type) {
            case 0:
                statContext.bindLong(1, category.id);
                return;
            default:
                statContext.bindLong(1, category.id);
                statContext.bindLong(2, category.position);
                String str = category.title;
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
                statContext.bindLong(6, category.isSelectedInNote ? 1L : 0L);
                // The same id is used in SET and in WHERE, so an update never moves a row to a new
                // id. For a category with id 5, this sets id = 5 where id = 5.
                statContext.bindLong(7, category.id);
                return;
        }
    }

    /**
     * For type 1 only the id is bound, for the DELETE. Every other type except 0 and 2 binds the
     * nine NOTE columns and then the id again at 10 for WHERE.
     */
    public final void bindNote(SupportSQLiteStatement statContext, NoteModel noteModel) {
        switch (this.type) {
            case 1:
                statContext.bindLong(1, noteModel.id);
                return;
            default:
                statContext.bindLong(1, noteModel.id);
                statContext.bindLong(2, noteModel.idCategory);
                String str = noteModel.title;
                if (str == null) {
                    statContext.bindNull(3);
                } else {
                    statContext.bindString(3, str);
                }
                String str2 = noteModel.coverImage;
                if (str2 == null) {
                    statContext.bindNull(4);
                } else {
                    statContext.bindString(4, str2);
                }
                String str3 = noteModel.icon;
                if (str3 == null) {
                    statContext.bindNull(5);
                } else {
                    statContext.bindString(5, str3);
                }
                statContext.bindLong(6, noteModel.timeEdit);
                String str4 = noteModel.htmlString;
                if (str4 == null) {
                    statContext.bindNull(7);
                } else {
                    statContext.bindString(7, str4);
                }
                statContext.bindLong(8, noteModel.isFav ? 1L : 0L);
                statContext.bindLong(9, noteModel.isDefaultOverImage ? 1L : 0L);
                // The same id as parameter 1, so the row keeps its id.
                statContext.bindLong(10, noteModel.id);
                return;
        }
    }
}
