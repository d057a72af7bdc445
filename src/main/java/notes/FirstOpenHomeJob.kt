/*
 * A suspend function object. invoke builds the default Category from a localized title and a cover
 * from the app's assets, then hands it to categoryPrepopulation. It suspends on join until that
 * job ends.
 */
package notes

import app.database.NoteViewModel
import app.database.categoryPrepopulation
import app.model.Category
import com.jalrovia.notepad.notebook.quicknotes.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The first open of Home: stores the default category, at position 0 with the default cover, and
 * waits until it is written. HomeActivity launches it once (pref isFirstOpenHome).
 */
class FirstOpenHomeJob(
    private val viewModel: NoteViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val title = viewModel.getApplication<android.app.Application>().getString(R.string.default_category)
        val defaultCategory = Category(
            position = 0,
            title = title,
            coverImage = "file:///android_asset/default/cate/Default.png",
            quantity = 0
        )
        (viewModel categoryPrepopulation defaultCategory).join()
    }
}
