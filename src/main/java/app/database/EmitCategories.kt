/*
 * Points a caller's LiveDataScope at the category list, which Room's invalidation tracker reads
 * through NoteDao's database.
 */
package app.database

import androidx.lifecycle.LiveDataScope
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.Category

/**
 * This is suspend because emitSource suspends; the caller passes in the scope of its own liveData
 * block.
 */
suspend fun NoteViewModel.emitCategories(scope: LiveDataScope<List<Category>>) {
    // The query has no bind arguments, and rows come back sorted by position, ascending.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY ORDER BY position ASC", 0)
    // Live data that re-runs the query whenever the CATEGORY table changes
    val liveData = noteDao.database.invalidationTracker
        .createLiveData(arrayOf("CATEGORY"), CursorQueryTask<Category>(noteDao, query, 0))
    // emitSource drops any source emitted earlier, so the scope follows only this query.
    scope.emitSource(liveData)
}
