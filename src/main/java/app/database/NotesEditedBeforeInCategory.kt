/*
 * Infix extension taking (time, idCategory) as a Pair; emits that category's notes edited strictly
 * before time, refreshed on NOTE changes. Pair(100, 2) keeps category-2 notes edited at 99 or
 * earlier.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

suspend infix fun NoteViewModel.notesEditedBeforeInCategory(
    time: Pair<Long,Int>
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE timeEdit < ? AND idCategory = ?", 2)
    statement.bindLong(1, time.first)
    statement.bindLong(2, time.second.toLong())
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 10)
        )
    )
}
