/*
 * invoke only asks the activity to show its interstitial, passing a newly made InterCallback; it
 * does nothing else after the save.
 */
package app.category2

import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import com.welvora.library.ads.callback.InterCallback

/**
 * Runs once CreateCategoryDialog has stored a category: shows the screen's interstitial, the
 * "inter_cate" that CategoryActivity loads.
 */
class SaveCallbackImpl(private val activity: CategoryActivity) : () -> Unit {
    override fun invoke() {
        activity.showInterstitial("inter_cate", InterCallback())
    }
}
