/*
 * Infix extension giving LiveData of notes edited strictly before time, refreshed when NOTE
 * changes; time=100 excludes a note edited at 100 but keeps one at 99.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedBefore(
    time: Long
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE timeEdit < ?", 1)
    statement.bindLong(1, time)
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 9)
        )
    )
}
