/*
 * Binds the id into the single placeholder; the liveData builder runs this block on IO once the
 * result is first observed.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

/**
 * Emits the notes in one category and queries again whenever the NOTE table changes.
 */
suspend infix fun NoteViewModel.notesInCategory(
    categoryId: Int
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE idCategory = ?", 1)
    // Widening Int to Long is exact, so every id binds unchanged.
    statement.bindLong(1, categoryId.toLong())
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 1)
        )
    )
}
