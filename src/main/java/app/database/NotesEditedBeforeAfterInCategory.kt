/*
 * Infix extension returning LiveData of one category's notes in a time window, refreshed when NOTE
 * changes.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedBeforeAfterInCategory(
    time: Triple<Long, Long, Int>
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM NOTE WHERE timeEdit < ? and timeEdit >= ? AND idCategory = ?",
        3
    )
    // first is the exclusive upper bound and second the inclusive lower: Triple(200, 100, 3) keeps
    // category-3 notes with 100 <= timeEdit < 200.
    statement.bindLong(1, time.first)
    statement.bindLong(2, time.second)
    statement.bindLong(3, time.third.toLong())
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 8)
        )
    )
}
