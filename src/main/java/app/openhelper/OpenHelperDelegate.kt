/*
 * Supplies Room's open helper with the raw schema of the two tables and forwards creation and open
 * events to the database. The column lists must match what Room expects from the entities. The
 * stored identity hash lets Room tell, on open, whether an existing file has the same schema.
 */
package app.openhelper

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalrovia.notepad.notebook.quicknotes.room_database.AppDatabase

/**
 * Creates, drops and opens the tables of AppDatabase for RoomOpenHelper. The room_master_table row
 * holds the identity hash that AppDatabase_Impl hands to RoomOpenHelper.
 */
class OpenHelperDelegate(
    private val database: AppDatabase,
    version: Int,
    @Suppress("UNUSED_PARAMETER") id: Int
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `quanity` INTEGER NOT NULL, `isSelectedInNote` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NOTE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idCategory` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `icon` TEXT NOT NULL, `timeEdit` INTEGER NOT NULL, `htmlString` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `isDefaultOverImage` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single row no matter how often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcf95a84d2cfe000ef0d668e357b05ec')")
    }

    /**
     * Drops only the two entity tables. room_master_table stays, and createAllTables overwrites
     * its row.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `CATEGORY`")
        db.execSQL("DROP TABLE IF EXISTS `NOTE`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.dispatchOnCreate(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.dispatchOnOpen(db)
    }
}
