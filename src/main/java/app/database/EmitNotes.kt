/*
 * Does for all notes what emitCategories does for categories: it points the caller's LiveDataScope
 * at an unfiltered, tracked NOTE query.
 */
package app.database

import androidx.lifecycle.LiveDataScope
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.NoteModel

/**
 * The rows are read when the source is observed, not during this call.
 */
suspend fun NoteViewModel.emitNotes(scope: LiveDataScope<List<NoteModel>>) {
    // Without ORDER BY, notes arrive in whatever order SQLite returns them.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM NOTE", 0)
    // Live data that re-runs the query whenever the NOTE table changes
    val liveData = noteDao.database.invalidationTracker
        .createLiveData(arrayOf("NOTE"), CursorQueryTask<NoteModel>(noteDao, query, 2))
    // emitSource drops any earlier source, so only this query feeds the scope.
    scope.emitSource(liveData)
}
