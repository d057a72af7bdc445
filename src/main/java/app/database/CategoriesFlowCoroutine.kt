package app.database

import androidx.lifecycle.LiveDataScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.Category

suspend fun NoteViewModel.categoriesFlowCoroutine(scope: LiveDataScope<List<Category>>) {
    val holder = noteDao
    // The query has no bind arguments, and rows come back sorted by position, ascending.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM CATEGORY ORDER BY position ASC", 0)
    // Live data that re-runs the query whenever the CATEGORY table changes
    val liveData = (holder.database as RoomDatabase).invalidationTracker
        .createLiveData(arrayOf("CATEGORY"), CursorQueryTask<Category>(holder, query, 0))
    // emitSource drops any source emitted earlier, so the scope follows only this query.
    scope.emitSource(liveData)
}
