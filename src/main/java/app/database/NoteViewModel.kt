/*
 * Gives the UI one shared Room database for notes and categories: the constructor builds it once
 * into AppDatabaseHolder and keeps its noteDao. Writes are fire-and-forget jobs in viewModelScope
 * on the IO dispatcher. Counts are suspend calls that return the lambda's result. Reads are
 * LiveData that emit query results and, for search, re-run whenever the NOTE table changes.
 */
package app.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.database2.CursorQueryTask
import app.model.Category
import app.model.NoteModel
import app.database2.NoteDao
import app.holder.AppDatabaseHolder
import com.jalrovia.notepad.notebook.quicknotes.room_database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Taken from the shared database in init, so the extension files in this package query the
     * same instance.
     */
    @JvmField
    val noteDao: NoteDao

    init {
        // Built only when no instance exists yet; later view models reuse the one stored in
        // AppDatabaseHolder.
        if (AppDatabaseHolder.instance == null) {
            synchronized(AppDatabase::class) {
                val context = app.applicationContext
                AppDatabaseHolder.instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "app_database"
                ).build()
            }
        }
        noteDao = AppDatabaseHolder.instance!!.noteDao()
    }

    /**
     * Built once per view model; the liveData block runs on the IO dispatcher only while the
     * LiveData has an active observer.
     */
    val allNotes = liveData<List<NoteModel>>(Dispatchers.IO) {
        emitNotes(this)
    }

    /**
     * Unlike allNotes, each call creates a new LiveData and a new run of emitCategories.
     */
    fun allCategory() = liveData<List<Category>>(Dispatchers.IO) {
        emitCategories(this)
    }

    // The notes of one category among those allNotes last emitted
    fun getNotesByCategory(idCategory: Int) =
        allNotes.value.orEmpty().filter { it.idCategory == idCategory }

    fun insertCategory(category: Category) = categoryPrepopulation(category)

    // The Java suspend lambdas of this package (SaveNote, DeleteRecord ...) run on the IO
    // dispatcher: Room refuses database work on the main thread.
    @Suppress("UNCHECKED_CAST")
    private fun launchIO(block: Function2<*, *, *>) =
        viewModelScope.launch(Dispatchers.IO, block = block as suspend CoroutineScope.() -> Unit)

    /**
     * Suspends until the lambda finishes on the IO dispatcher and returns its result as T, which
     * categoryCount and noteCount read as Int.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> onIO(block: Function2<*, *, *>) =
        withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    /**
     * Each write below returns the launched Job, which viewModelScope cancels when the view model
     * is cleared.
     */
    fun saveNote(note: NoteModel) = launchIO(SaveNote(this, note, null))

    fun updateNote(note: NoteModel, fromCategory: Int, toCategory: Int) =
        launchIO(MoveItemCount(this, note, fromCategory, toCategory, null))

    fun deleteNote(note: NoteModel) = launchIO(DeleteRecord(this, note, null))

    fun deleteCategoryInTransaction(category: Category) =
        launchIO(DeleteEntityInTransaction(this, category, null))

    fun updateCategory(category: Category) =
        launchIO(UpdateCategory(this, category, null))

    fun setCategoryPosition(categoryId: Int, newPosition: Int) =
        launchIO(ShiftPositions(this, categoryId, newPosition, null))

    fun updateCount(categoryId: Int) = launchIO(UpdateCount(this, categoryId, null))

    fun replaceNoteCovers(category: Category, oldCover: String, newCover: String) =
        launchIO(ReplaceNoteCovers(this, category, oldCover, newCover, null))

    suspend fun categoryCount() = onIO<Int>(CountAll(this, null))

    suspend fun noteCount() = onIO<Int>(CountNotes(this, null))

    /**
     * Each filter left null is switched off by its ? IS NULL test; a non-null one narrows the
     * result.
     */
    fun searchNotes(
        keyword: String?,
        isFav: Boolean?,
        startTime: Long?,
        endTime: Long?
    ) = liveData(Dispatchers.IO) {
        val statement = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM NOTE \n        WHERE (title LIKE '%' || ? || '%' OR htmlString LIKE '%' || ? || '%')\n        AND (? IS NULL OR isFav = ?)\n        AND (? IS NULL OR timeEdit >= ?)\n        AND (? IS NULL OR timeEdit <= ?)\n    ",
            8
        )
        // Each optional filter is bound twice: once for the IS NULL test and once for the comparison
        if (keyword == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, keyword)
        }
        if (keyword == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, keyword)
        }
        // isFav=true binds 1 and false binds 0, so false keeps only rows whose isFav is 0; null
        // binds NULL and drops the test.
        val favFlag: Int? = if (isFav == null) null else if (isFav) 1 else 0
        if (favFlag == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, favFlag.toLong())
        }
        val favValue: Int? = if (isFav == null) null else if (isFav) 1 else 0
        if (favValue == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, favValue.toLong())
        }
        // Both time bounds are inclusive: startTime=100 and endTime=200 keep notes whose timeEdit
        // is 100, 200 or between.
        if (startTime == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, startTime)
        }
        if (startTime == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, startTime)
        }
        if (endTime == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, endTime)
        }
        if (endTime == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, endTime)
        }
        // Room's invalidation tracker re-runs the bound statement whenever the NOTE table changes,
        // so the results follow later edits.
        emitSource(
            noteDao.database.invalidationTracker.createLiveData(
                arrayOf("NOTE"),
                CursorQueryTask<NoteModel>(noteDao, statement, 11)
            )
        )
    }
}
