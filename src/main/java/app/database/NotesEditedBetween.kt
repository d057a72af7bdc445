/*
 * Infix extension emitting notes with first <= timeEdit < second, refreshed on NOTE changes;
 * Pair(100, 200) keeps a note at 100 but not one at 200, so adjacent ranges never overlap.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedBetween(
    time: Pair<Long, Long>
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE timeEdit >= ? AND timeEdit < ?", 2)
    statement.bindLong(1, time.first)
    statement.bindLong(2, time.second)
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 5)
        )
    )
}
