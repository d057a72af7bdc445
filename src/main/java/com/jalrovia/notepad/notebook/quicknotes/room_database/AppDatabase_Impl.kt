/*
 * Builds and serves the Room database for the CATEGORY and NOTE tables. createOpenHelper turns the
 * configuration into a SQLite open helper, and noteDao hands out one shared NoteDao that it
 * creates on first use. createInvalidationTracker watches both tables so observers hear of writes,
 * and clearAllTables empties both tables in one transaction.
 */
package com.jalrovia.notepad.notebook.quicknotes.room_database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database2.NoteDao
import app.openhelper.OpenHelperDelegate

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so that a NoteDao written inside the lock is seen by threads that take the unlocked
     * fast path in noteDao.
     */
    @Volatile
    @JvmField
    var dao: NoteDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // When the database opens, RoomOpenHelper compares these hash strings with the ones stored
        // in it to detect a schema mismatch.
        val _openCallback = RoomOpenHelper(config, OpenHelperDelegate(this, 1, 1), "fcf95a84d2cfe000ef0d668e357b05ec", "482be82e9b287b92b96f21ae1f3f6ba8")
        val context: Context = config.context
        // The two false flags leave the no-backup directory and data loss on recovery turned off.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _hashMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // NoteDao is listed with no type converters.
        _hashMap[NoteDao::class.java] = emptyList()
        return _hashMap
    }

    override fun noteDao(): NoteDao {
        return if (dao != null) {
            dao!!
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads that both passed the first null
                // check still create only one NoteDao.
                if (dao == null) {
                    dao = NoteDao(this)
                }
                dao!!
            }
        }
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return hashSetOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Only writes to CATEGORY and NOTE are tracked; there are no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CATEGORY", "NOTE")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, which matches the empty spec set returned above.
        return listOf<Migration>().toList()
    }

    override fun clearAllTables() {
        // Room checks here that the call is made off the main thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Both deletes commit together. If either throws, endTransaction in the finally block
            // runs without the success mark and rolls both back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `CATEGORY`")
            _db.execSQL("DELETE FROM `NOTE`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
        }
    }
}
