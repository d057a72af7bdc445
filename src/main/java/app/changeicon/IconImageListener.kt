/*
 * Glide listener bound to one IconViewHolder that hides the holder's progress bar once its
 * drawable is ready.
 */
package app.changeicon

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class IconImageListener(private val holder: IconViewHolder) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.binding.progressBar.visibility = View.GONE
        // Returning false lets Glide still put the drawable into its target.
        return false
    }

    /**
     * On failure the progress bar is not touched, and false keeps Glide's usual error handling.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false
}
