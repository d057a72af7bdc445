package app.category

import android.content.Context

class ColorCoverLoader(
    private val context: Context
) {
    /**
     * Returns an asset URL for each file under cover/color, in listing order, or an empty list if
     * listing fails.
     */
    fun load(): ArrayList<String> {
        val listFiles = ArrayList<String>()
        try {
            val assets = context.assets.list("cover/color")
            if (assets != null) {
                for (asset in assets) {
                    listFiles.add("file:///android_asset/cover/color/$asset")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listFiles
    }
}
