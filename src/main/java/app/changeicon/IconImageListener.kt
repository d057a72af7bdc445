package app.changeicon

import android.graphics.drawable.Drawable
import android.view.View
import imageload.ImageDataSource
import imagerequest.ImageLoadListener

class IconImageListener(private val holder: IconViewHolder) : ImageLoadListener {

    /**
     * When the image is ready, the holder's placeholder is hidden.
     */
    override fun onResourceReady(resource: Any?, model: Any, dataSource: ImageDataSource) {
        val drawable = resource as Drawable?
        holder.binding.placeholder.visibility = View.GONE
    }
}
