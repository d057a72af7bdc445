/*
 * Launches the app the way the launcher would, then prints a text outline of the screens it
 * reaches. System properties first set the first-launch preference and, when offline, clear the
 * active network. The main looper is then advanced by fixed durations so delayed work on the
 * splash runs. The intent the splash starts is replayed into a new activity of that class.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.database.NoteViewModel
import app.model.NoteModel
import com.jalrovia.notepad.notebook.quicknotes.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.AppPreferences
import java.time.Duration

/**
 * The app's start, with Robolectric as its host (README: "Start the app"). It launches the launcher
 * activity, prints what the splash shows, then opens the screen the splash hands on to and prints it.
 * Options: -Dstart.firstLaunch=true|false, -Dstart.online=true|false, -Dstart.note=TITLE (stores a
 * note first, through the app's view model).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Both properties default to "true"; any value but "true", in any letter case, reads as
        // false.
        AppPreferences.putBoolean("isFirstLaunch", System.getProperty("start.firstLaunch", "true").toBoolean())
        if (!System.getProperty("start.online", "true").toBoolean()) {
            // With no active network info, the app sees no connection.
            shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The note is saved after the splash is set up, through a view model scoped to the splash.
        System.getProperty("start.note")?.let { title ->
            ViewModelProvider(splash).get(NoteViewModel::class.java)
                .saveNote(NoteModel(0, 1, title, "", "", System.currentTimeMillis(), "<p>$title</p>", false, false))
        }
        looper.idleFor(Duration.ofSeconds(1))
        show(splash)
        // One second passes before the first outline, and five more for the splash to start its
        // next screen.
        looper.idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity ?: return println("The splash has not handed on.")
        println("The splash hands on to ${next.component?.shortClassName} with extras ${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
        @Suppress("UNCHECKED_CAST")
        val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
        // The next screen is built from the recorded intent, so it receives the same extras.
        val screen = Robolectric.buildActivity(nextClass, next).setup().get()
        looper.idleFor(Duration.ofSeconds(2))
        show(screen)
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName} shows:")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // Hidden views and their whole subtrees are left out.
        if (!view.isShown) return
        when (view) {
            is TextView -> if (view.text.isNotBlank()) println("$indent${view.javaClass.simpleName} \"${view.text}\"")
            is RecyclerView -> println("$indent${view.javaClass.simpleName} with ${view.adapter?.itemCount ?: 0} rows")
        }
        // Children of a RecyclerView are indented two more spaces; other groups keep their indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), if (view is RecyclerView) "$indent  " else indent)
    }
}
