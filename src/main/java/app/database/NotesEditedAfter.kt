/*
 * Infix extension giving LiveData of notes whose timeEdit is at or after time, re-queried whenever
 * the NOTE table changes; time=100 includes a note edited at 100.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedAfter(
    time: Long
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE timeEdit >= ?", 1)
    statement.bindLong(1, time)
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 3)
        )
    )
}
