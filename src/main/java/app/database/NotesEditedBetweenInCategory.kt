/*
 * Infix extension emitting one category's notes edited in a half-open window, refreshed whenever
 * NOTE changes.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedBetweenInCategory(
    time: Triple<Long, Long,Int>
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM NOTE WHERE timeEdit >= ? AND timeEdit < ? AND idCategory = ?",
        3
    )
    // Unlike notesEditedBeforeAfterInCategory, first is the inclusive start: Triple(100, 200, 3)
    // keeps category-3 notes with 100 <= timeEdit < 200.
    statement.bindLong(1, time.first)
    statement.bindLong(2, time.second)
    statement.bindLong(3, time.third.toLong())
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 6)
        )
    )
}
