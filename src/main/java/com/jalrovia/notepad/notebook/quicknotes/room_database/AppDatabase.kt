package com.jalrovia.notepad.notebook.quicknotes.room_database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database2.NoteDao

/**
 * The notes database (tables CATEGORY and NOTE). Room builds AppDatabase_Impl, found by name in
 * this package.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun noteDao(): NoteDao

    // RoomDatabase keeps these members protected; OpenHelperDelegate, in another package, reaches
    // them through the two functions below.
    fun dispatchOnCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    fun dispatchOnOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }
}
