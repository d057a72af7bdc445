/*
 * A process-wide slot. @Volatile makes a database set on one thread visible to reads on other
 * threads.
 */
package app.holder

import com.jalrovia.notepad.notebook.quicknotes.room_database.AppDatabase

/**
 * Keeps the one AppDatabase of the process, built by the first NoteViewModel.
 */
object AppDatabaseHolder {
    @Volatile
    var instance: AppDatabase? = null
}
