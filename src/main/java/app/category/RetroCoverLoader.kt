package app.category

import android.content.Context

class RetroCoverLoader(
    private val context: Context
) {
    /**
     * Returns an asset URL for each file under cover/retro, in listing order, or an empty list if
     * listing fails.
     */
    fun load(): ArrayList<String> {
        val listFiles = ArrayList<String>()
        try {
            val assets = context.assets.list("cover/retro")
            if (assets != null) {
                for (asset in assets) {
                    listFiles.add("file:///android_asset/cover/retro/$asset")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listFiles
    }
}
