package app.database

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteViewModel.maxCategoryPositionQuery(): Int = withContext(Dispatchers.IO) {
    val statement = RoomSQLiteQuery.acquire("SELECT MAX(position) FROM CATEGORY", 0)
    noteDao.database.assertNotSuspendingTransaction()
    val cursor = query(noteDao.database, statement, false, null)
    var position: Int? = null
    try {
        // With no categories, MAX yields one NULL row, so position stays null and 0 is returned.
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            position = cursor.getInt(0)
        }
    } finally {
        // Runs even when reading fails.
        cursor.close()
        statement.release()
    }
    position ?: 0
}
