/*
 * Robolectric tests that drive the language picker, the tutorial pager and the settings screen,
 * following each started intent into the next activity. ShadowRemoteConfig replaces
 * RemoteConfigHelper.get_config, so each test turns on only the remote keys it adds to
 * ShadowRemoteConfig.on. reset runs before every test and clears that set and the static preloaded
 * native ad, because both outlive a single test. The helpers read the picker's adapter rows, lay
 * out the list so a row can be clicked, and advance the main looper for posted work. The checks
 * then cover stored preferences, the applied locale, visible views and which activity starts next.
 */
package language

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageBinding
import app.binding.TutorialBinding
import app.ui.language.LanguageModel
import app.ui.rating.RatingDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.home.HomeActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
import com.welvora.library.Utils.RemoteConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.AppPreferences
import java.time.Duration

/** Remote config that answers "on" for the keys a test turns on (the stand-in answers "off"). */
@Implements(RemoteConfigHelper::class)
class ShadowRemoteConfig {
    /**
     * The answer depends only on the set: any key a test has not added reads as false, whatever
     * context is passed.
     */
    @Implementation
    fun get_config(context: Context, key: String): Boolean = key in on

    companion object {
        /**
         * Static, so it is shared by every test in the class; reset empties it before each one.
         */
        val on = mutableSetOf<String>()
    }
}

/**
 * instrumentedPackages makes Robolectric instrument the helper's package, which it must do before
 * the shadow can replace get_config there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRemoteConfig::class], instrumentedPackages = ["com.welvora.library.Utils"])
class LanguageTutorialSettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        ShadowRemoteConfig.on.clear()
        // preloadedNativeAd is static on LanguageActivity, so without this the ad object set by
        // one test would still be there in later tests.
        LanguageActivity.preloadedNativeAd = null
    }

    /**
     * idleFor runs every task the main looper has due within the next two seconds, including
     * delayed posts, without waiting in real time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Casts every adapter item to LanguageModel; the double bang throws if the adapter or its item
     * list has not been set up by the time this runs.
     */
    private fun rows(activity: LanguageActivity): List<LanguageModel> =
        activity.languageAdapter!!.items!!.map { it as LanguageModel }

    private fun clickRow(activity: LanguageActivity, name: String) {
        val list = (activity.binding as LanguageBinding).rclLanguage
        // A RecyclerView only creates view holders once it is measured and laid out, so without
        // this findViewHolderForAdapterPosition returns null; the 4000 px height must reach the
        // chosen row. If the name is not found, indexOfFirst gives -1 and the holder lookup
        // throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val index = rows(activity).indexOfFirst { it.languageName == name }
        // The click goes to the row's container view, not to the item view itself.
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.container).performClick()
    }

    @Test
    fun firstLaunchPickStoresAppliesAndOpensTutorial() {
        // The SPLASH_ACTIVITY value in the SCREEN extra selects the first-launch flow; the
        // settings tests start the picker without this extra.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("SCREEN", "SPLASH_ACTIVITY")
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val binding = language.binding as LanguageBinding
        // On first launch no row is preselected, and the done button stays hidden until a row is
        // picked.
        assertTrue(rows(language).none { it.isCheck })
        assertEquals(View.GONE, binding.ivDone.visibility)

        clickRow(language, "Spanish")
        // After the click exactly one row is checked: Spanish, with ISO code es.
        assertEquals(listOf("es"), rows(language).filter { it.isCheck }.map { it.isoLanguage })
        assertEquals(View.VISIBLE, binding.ivDone.visibility)

        // Done is what saves the language, sets isFirstLaunch to false and starts the tutorial.
        binding.ivDone.performClick()
        assertEquals("es", LanguageHelper.getLanguage(app))
        assertFalse(AppPreferences.preferences.getBoolean("isFirstLaunch", true))
        val next = shadowOf(language).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        // The tutorial is built from the captured intent, so it starts under the saved locale and
        // its next button reads from the Spanish resources.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        assertEquals("es", tutorial.resources.configuration.locales[0].language)
        assertEquals("Siguiente", (tutorial.binding as TutorialBinding).tvNext.text.toString())
    }

    @Test
    fun aPreloadedAdIsShownOnceHoweverOftenTheScreenResumes() {
        // The preloaded ad is only placed when this key is on.
        ShadowRemoteConfig.on += "native_language_2"
        LanguageActivity.preloadedNativeAd = object : NativeAd() {}
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        // pause then resume runs onResume a second time; the frame still holds one child, so the
        // ad view is not added again on each resume.
        controller.pause().resume()
        assertEquals(1, (controller.get().binding as LanguageBinding).frAds.childCount)
    }

    @Test
    fun settingsLanguageShowsStoredFirstAndSavesOnTap() {
        // With isFirstLaunch false, the picker lists the stored language first and already
        // checked, and a single tap saves the new choice with no done step.
        AppPreferences.putBoolean("isFirstLaunch", false)
        LanguageHelper.saveLanguage(app, "de")
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("de", rows(language)[0].isoLanguage)
        assertEquals(listOf("de"), rows(language).filter { it.isCheck }.map { it.isoLanguage })

        clickRow(language, "Spanish")
        assertEquals("es", LanguageHelper.getLanguage(app))
        // The in-memory currentLocale changes together with the stored value.
        assertEquals("es", LanguageHelper.currentLocale.language)
        assertEquals(HomeActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
        // The picker finishes after starting Home, so Back does not return to it.
        assertTrue(language.isFinishing)
    }

    private fun tutorial() = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()

    @Test
    fun tutorialPagesDotsNextAndStartOpensHome() {
        val activity = tutorial()
        val binding = activity.binding as TutorialBinding
        // With no remote keys on there are four plain pages and one dot per page.
        assertEquals(4, activity.pages.size)
        assertEquals(4, binding.llCircle.childCount)
        // Three taps move from page 0 to the last page, index 3, where the button text changes to
        // the start string.
        repeat(3) { binding.tvNext.performClick() }
        assertEquals(3, binding.viewPager2.currentItem)
        assertEquals(activity.getString(R.string.start), binding.tvNext.text.toString())

        binding.tvNext.performClick()
        // Idling lets any posted or delayed work from the last tap run before the started activity
        // is read.
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tutorialAdPagesOnlyWhereTheConditionAllows() {
        // The mapping prints the page number for pages with bars and the title for ad pages. With
        // only native_intro_full1 on, one ad page titled ads1 sits between pages 3 and 4.
        ShadowRemoteConfig.on += "native_intro_full1"
        assertEquals(listOf("1", "2", "3", "ads1", "4"), tutorial().pages.map { if (it.showBars) "${it.pageNumber}" else it.title })

        // Turning native_intro_full on as well adds an ads page after page 1, which gives six
        // pages and six dots.
        ShadowRemoteConfig.on += "native_intro_full"
        val activity = tutorial()
        val binding = activity.binding as TutorialBinding
        assertEquals(listOf("1", "ads", "2", "3", "ads1", "4"), activity.pages.map { if (it.showBars) "${it.pageNumber}" else it.title })
        assertEquals(6, binding.llCircle.childCount)
        // One tap moves to index 1, the ads page, where bottomView is hidden.
        binding.tvNext.performClick()
        idle()
        assertEquals(View.GONE, binding.bottomView.visibility)
        val pageList = binding.viewPager2.getChildAt(0) as RecyclerView
        // The two ad pages use different view types: index 1 (ads) is type 1 and index 4 (ads1) is
        // type 2.
        assertEquals(1, pageList.adapter!!.getItemViewType(1))
        assertEquals(2, pageList.adapter!!.getItemViewType(4))
        // The next tap reaches page 2, a plain page, and bottomView shows again.
        binding.tvNext.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.bottomView.visibility)
    }

    private fun settings(): SettingActivity {
        // isFirstLaunch is set to false before the activity is built, so settings opens as it
        // would once the first launch is over.
        AppPreferences.putBoolean("isFirstLaunch", false)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    @Test
    fun settingsRowsDoWhatTheyName() {
        val activity = settings()
        activity.findViewById<View>(R.id.llLanguage).performClick()
        val language = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // Settings opens the picker without a SCREEN extra, which puts it in its tap-to-save
        // behaviour.
        assertNull(language.getStringExtra("SCREEN"))

        activity.findViewById<View>(R.id.llRate).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        activity.findViewById<View>(R.id.llShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT; its text must end with
        // id= followed by the app's package name.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        activity.findViewById<View>(R.id.llPolicy).performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The privacy row opens ACTION_VIEW on the URL held in the privacy_policy_url string
        // resource.
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.dataString)
    }

    /**
     * Opens the rating dialog from the rate row, sets the star count, presses rate and idles the
     * looper so any follow-up work runs, then returns the dialog for checks.
     */
    private fun rate(activity: SettingActivity, stars: Float): RatingDialog {
        activity.findViewById<View>(R.id.llRate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        dialog.ratingBar.rating = stars
        dialog.rateButton.performClick()
        idle()
        return dialog
    }

    @Test
    fun ratingBranches() {
        val activity = settings()
        val rateRow = activity.findViewById<View>(R.id.llRate)
        // With zero stars the dialog stays open and a toast asks for feedback.
        val none = rate(activity, 0f)
        assertTrue(none.isShowing)
        assertEquals(activity.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast())

        // Three stars or fewer: the in-app review is asked for; without a store it fails quietly.
        val low = rate(activity, 3f)
        // After a rating of three stars the dialog closes and the rate row hides, but rated stays
        // false and the activity keeps running.
        assertFalse(low.isShowing)
        assertEquals(View.GONE, rateRow.visibility)
        assertFalse(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
        assertFalse(activity.isFinishing)

        // Five stars writes rated=true to the data preferences, and a freshly built settings
        // screen reads that flag and starts with the rate row hidden.
        rate(activity, 5f)
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
        assertEquals(View.GONE, settings().findViewById<View>(R.id.llRate).visibility)
    }
}
