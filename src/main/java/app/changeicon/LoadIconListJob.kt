package app.changeicon

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadIconListJob(
    private val owner: IconLoadOwner,
    private val context: Context
) {

    suspend fun loadIcons() {
        // Asset listing runs on IO; the listener is called back on the caller's dispatcher.
        val iconArrayList = withContext(Dispatchers.IO) {
            arrayListOf<String>().apply {
                // A listing failure gives an empty or partial list instead of failing the job.
                try {
                    context.assets.list("icon")?.forEach {
                        add("file:///android_asset/icon/$it")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        owner.iconListener.onIconsLoaded(iconArrayList)
    }
}
