/*
 * Builds Room delete and update statements for CATEGORY and NOTE rows, with the table and action
 * chosen by the type given at construction. createQuery supplies the SQL, and bind routes each
 * entity to bindCategory or bindNote, which fill the placeholders in statement order. Delete types
 * bind only the id. Update types bind every column and then the id again for the WHERE clause.
 */
package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;
import app.model.NoteModel;

public final class RecordDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // 0/1 delete a category/note, 2 updates a category, every other value updates a note
    public final int type;

    /**
     * The type is stored once and decides both the SQL text and the binding path for every entity
     * this adapter handles.
     */
    public RecordDeleteUpdateAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    /**
     * The number of placeholders differs per type: 1 for either delete, 7 for the category update
     * and 10 for the note update. The bind methods must fill exactly that many. With UPDATE OR
     * ABORT, a constraint conflict aborts the statement.
     */
    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `CATEGORY` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `NOTE` WHERE `id` = ?";
            case 2:
                // id appears twice, once in SET and once in WHERE. Both are bound from the same
                // category.id, so the matched row keeps its id.
                return "UPDATE OR ABORT `CATEGORY` SET `id` = ?,`position` = ?,`title` = ?,`coverImage` = ?,`quanity` = ?,`isSelectedInNote` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `NOTE` SET `id` = ?,`idCategory` = ?,`title` = ?,`coverImage` = ?,`icon` = ?,`timeEdit` = ?,`htmlString` = ?,`isFav` = ?,`isDefaultOverImage` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Types 0 and 2 go to bindCategory, and 1 plus every other value go to bindNote. entity must
        // be of that class, or the cast throws.
        switch (this.type) {
            case 0:
                bindCategory(statement, (Category) entity);
                return;
            case 1:
                bindNote(statement, (NoteModel) entity);
                return;
            case 2:
                bindCategory(statement, (Category) entity);
                return;
            default:
                bindNote(statement, (NoteModel) entity);
                return;
        }
    }

    /**
     * Type 0 fills only the single delete placeholder. Any other type, in practice 2, fills all
     * seven update placeholders.
     */
    public final void bindCategory(SupportSQLiteStatement statement, Category category) {
        switch (this.type) {
            case 0:
                statement.bindLong(1, category.id);
                return;
            default:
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
                // The boolean is stored as 1 or 0 in SQLite, matching the nonzero-is-true rule
                // used when reading rows back.
                statement.bindLong(6, category.isSelectedInNote ? 1L : 0L);
                // Placeholder 7 is the WHERE id, which selects the row to update.
                statement.bindLong(7, category.id);
                return;
        }
    }

    /**
     * Type 1 binds only the delete id. Every other type binds all ten update placeholders, with
     * placeholder 10 as the WHERE id.
     */
    public final void bindNote(SupportSQLiteStatement statement, NoteModel noteModel) {
        switch (this.type) {
            case 1:
                statement.bindLong(1, noteModel.id);
                return;
            default:
                statement.bindLong(1, noteModel.id);
                statement.bindLong(2, noteModel.idCategory);
                String title = noteModel.title;
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, title);
                }
                String coverImage = noteModel.coverImage;
                if (coverImage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, coverImage);
                }
                String icon = noteModel.icon;
                if (icon == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, icon);
                }
                // timeEdit is bound as a long, so its full 64-bit value is written.
                statement.bindLong(6, noteModel.timeEdit);
                String htmlString = noteModel.htmlString;
                if (htmlString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, htmlString);
                }
                statement.bindLong(8, noteModel.isFav ? 1L : 0L);
                statement.bindLong(9, noteModel.isDefaultOverImage ? 1L : 0L);
                // The id is bound a second time, for the WHERE clause, so the row keeps the same
                // id it is matched by.
                statement.bindLong(10, noteModel.id);
                return;
        }
    }
}
