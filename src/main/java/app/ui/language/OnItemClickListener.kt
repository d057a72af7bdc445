/*
 * Handles row clicks for two lists chosen by mode. Mode 0 treats a tap as choosing a LanguageModel
 * in LanguageAdapter; any other mode treats it as choosing a search-history keyword from
 * SearchHistoryAdapter. The adapter and data are cast to the mode's types, so a mismatched pairing
 * throws a ClassCastException. A language tap either only marks the choice, in the splash flow, or
 * otherwise stores it and leaves the screen.
 */
package app.ui.language

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageBinding
import app.binding.SearchBinding
import util.AppPreferences
import app.filter.SearchHistoryAdapter
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.organic.TechManager
import language.LanguageHelper
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.search.SearchActivity

class OnItemClickListener(
    val adapter: RecyclerView.Adapter<*>?,
    val data: Any?,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val languageAdapter = adapter as LanguageAdapter
                val languageModel = data as LanguageModel
                val activity = languageAdapter.query as LanguageActivity
                // In the splash flow, the choice is only marked and the done button shown;
                // LanguageHelper is not called on this path.
                if (activity.origin != "null" && activity.origin == "SPLASH_ACTIVITY") {
                    activity.languageAdapter?.selectLanguage(languageModel)
                    activity.selectedLanguage = languageModel
                    (activity.getBinding() as LanguageBinding).ivDone.visibility = View.VISIBLE
                    if (!TechManager.getInstance().isTech(activity)) {
                        if (RemoteConfigHelper.getInstance().get_config(
                                activity,
                                "test_110325"
                            )
                        ) {
                            if (languageModel.isoLanguage == "en") {
                                val percent = kotlin.random.Random.nextInt(100)
                                if (percent < 15) {
                                    val frAds = (activity.getBinding() as LanguageBinding).frAds
                                }
                            }
                        }
                    }

                    // The plain event is logged on every pick. The numbered variant is logged only
                    // on the first pick per activity instance and only for a count from 1 to 10;
                    // for example, a count of 3 logs language_fo_choose_3.
                    EventTrackingHelper.logEvent(activity, "language_fo_choose")
                    if (activity.isFirstSelection) {
                        val count: Int = AppPreferences.countEvent("language_fo_choose")
                        if (count in 1..10) {
                            EventTrackingHelper.logEvent(activity, "language_fo_choose_$count")
                        }
                        activity.isFirstSelection = false
                    }
                    activity.nativeManager?.reloadAdNow()
                } else {
                    activity.languageAdapter?.selectLanguage(languageModel)
                    activity.selectedLanguage = languageModel
                    // Outside the splash flow, the order is: the openLanguage flag is written, the
                    // ISO code goes to LanguageHelper.saveLanguage and then applyLanguage,
                    // openNextScreen runs, and finishAffinity closes this activity and those below
                    // it in the task.
                    val edit = activity.getSharedPreferences(
                        "MY_PRE",
                        Context.MODE_PRIVATE
                    ).edit()
                    edit.putBoolean("openLanguage", true)
                    edit.apply()
                    // selectedLanguage is non-null here because it was assigned just above.
                    LanguageHelper.saveLanguage(
                        activity,
                        activity.selectedLanguage!!.isoLanguage
                    )
                    LanguageHelper.applyLanguage(activity)
                    activity.openNextScreen()
                    activity.finishAffinity()
                }
            }

            else -> {
                // The tapped keyword is placed in the search screen's text box; the history
                // adapter's searchScreen must be the SearchActivity.
                val historyAdapter = adapter as SearchHistoryAdapter
                val keyText = data as String
                val activity = historyAdapter.searchScreen as SearchActivity
                val binding = activity.getBinding() as SearchBinding
                val editTextView = binding.edtSearch
                editTextView.setText(keyText)
            }
        }
    }
}
