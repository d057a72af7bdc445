/*
 * Returns a LiveData of the notes whose timeEdit lies inside a range; it is built on the IO
 * dispatcher and refreshed whenever NOTE changes.
 */
package app.database

import androidx.lifecycle.liveData
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel
import kotlinx.coroutines.Dispatchers

/**
 * Both conditions must hold, so only notes strictly between second and first match. (200, 100)
 * matches 101 to 199.
 */
suspend infix fun NoteViewModel.notesEditedStrictlyBetween(
    time: Pair<Long,Long>
) = liveData(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM NOTE WHERE timeEdit < ? AND timeEdit > ? ", 2)
    // The upper bound comes first and the lower second, so a pair with first at most second + 1,
    // such as (100, 200), matches nothing.
    statement.bindLong(1, time.first)
    statement.bindLong(2, time.second)
    emitSource(
        noteDao.database.invalidationTracker.createLiveData(
            arrayOf("NOTE"),
            CursorQueryTask<NoteModel>(noteDao, statement, 7)
        )
    )
}
