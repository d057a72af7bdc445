/*
 * Each instance serves one control. onNativeAdLoaded, the click call and the observer call all
 * lead into invoke, which switches on kind and works on the activity's binding, view model and
 * notes list. Kinds 3 and 4 open screens through startScreen directly. Kind 1 opens its screen
 * only after the interstitial flow. Kind 2 reads the categories once before it opens the editor.
 */
package homeactions

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import com.welvora.library.ads.callback.InterCallback
import com.welvora.library.ads.callback.NativeCallback
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.category.CategoryActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomePagerAdapter
import com.jalrovia.notepad.notebook.quicknotes.ui.note.NoteActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity

import app.model.Category

/**
 * The clicks and observers of HomeActivity, one class switching on kind: 0 native ad loaded,
 * 1 categories (after the inter_home interstitial), 2 create a note, 3 settings, 4 search, 5 the
 * stored notes changed. Kind 0 is handed to loadNativeAd as its native-ad callback.
 */
class HomeCallback(private val activity: HomeActivity, private val kind: Int) : NativeCallback(), (Any?) -> Unit {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        invoke(nativeAd)
    }

    override fun invoke(item: Any?) {
        when (kind) {
            // The ad object itself is not used here; a successful load only makes topContainer
            // visible.
            0 -> activity.binding.topContainer.visibility = View.VISIBLE

            1 -> activity.showInterstitial("inter_home", object : InterCallback() {
                override fun onNextAction() {
                    // CategoryActivity opens only when the interstitial callback reaches
                    // onNextAction.
                    activity.startScreen(CategoryActivity::class.java, null)
                }
            })

            // NoteActivity requires a category: the new note goes into the first one by position,
            // the default category stored on the first open.
            2 -> {
                val categories = activity.viewModel.allCategory()
                categories.observe(activity, object : Observer<List<Category>> {
                    override fun onChanged(value: List<Category>) {
                        // The observer removes itself first, which makes this a one-shot read:
                        // later category changes open no further editors.
                        categories.removeObserver(this)
                        // When there are no categories yet, the click does nothing.
                        val category = value.firstOrNull() ?: return
                        val intent = Intent(activity, NoteActivity::class.java)
                        intent.putExtra("CATEGORY", category)
                        activity.startActivity(intent)
                    }
                })
            }

            3 -> activity.startScreen(SettingActivity::class.java, null)

            4 -> activity.startScreen(SearchActivity::class.java, null)

            // The notes are kept in the activity. The pager is set up on the first emission, with
            // a tab for every note and one per category, following the categories' live list; each
            // page follows its own queries.
            else -> {
                // Clearing before addAll replaces the list rather than appending to it. The item
                // must be a List, or the cast throws.
                activity.notes.clear()
                @Suppress("UNCHECKED_CAST")
                activity.notes.addAll(item as List<Any>)
                val pager = activity.binding.homePager
                // The null-adapter check makes the pager setup run only once; later emissions only
                // refill notes.
                if (pager.adapter == null) {
                    val adapter = HomePagerAdapter(activity)
                    pager.adapter = adapter
                    // Example: with categories A and B, tab 0 shows the all-notes title, tab 1
                    // shows A and tab 2 shows B.
                    TabLayoutMediator(activity.binding.tabLayout, pager) { tab, position ->
                        tab.text = if (position == 0) activity.getString(R.string.tab_all_notes)
                        else adapter.categories[position - 1].title
                    }.attach()
                    // This observer stays attached for the activity's lifetime and replaces the
                    // adapter's category list on every change.
                    activity.viewModel.allCategory().observe(activity) { adapter.categories = it }
                }
            }
        }
    }
}
