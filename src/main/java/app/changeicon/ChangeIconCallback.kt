/*
 * Wraps a ChangeIconActivity as a one-argument function whose action is fixed by the type given at
 * construction. It either closes the screen, returns the tapped icon path as the activity result,
 * or replaces the shown icon list.
 */
package app.changeicon

import android.content.Intent
import android.util.Log
import android.view.View
import com.welvora.library.Utils.EventTrackingHelper
import com.jalrovia.notepad.notebook.quicknotes.ui.change_icon.ChangeIconActivity

class ChangeIconCallback(
    private val activity: ChangeIconActivity,
    private val type: Int
) : (Any?) -> Any? {

    private companion object {
        private const val TYPE_CLOSE = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * The arg must match the branch, as a nullable View, a String or a list of strings, or the
     * cast throws ClassCastException; every branch yields Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            TYPE_CLOSE -> {
                arg as View?
                activity.finish()
            }

            TYPE_ITEM -> {
                arg as String
                EventTrackingHelper.logEventWithAParam(activity, "icon_click", "icon_id", arg)
                val data = Intent()
                data.putExtra("ICON_PATH", arg)
                // The path travels back in the ICON_PATH extra with result code 33, so the
                // receiver has to check that same code.
                activity.setResult(33, data)
                activity.finish()
            }

            else -> {
                // Any type other than 0 or 1 lands here, and the given list replaces the
                // activity's icons entirely before the adapter gets them.
                @Suppress("UNCHECKED_CAST")
                val iconList = arg as List<String>
                activity.icons.clear()
                activity.icons.addAll(iconList)
                activity.iconAdapter.setItems(activity.icons)
                Log.d("CHECK_listIcon", "listIcon: ${activity.icons} ")
                Unit
            }
        }
    }
}
