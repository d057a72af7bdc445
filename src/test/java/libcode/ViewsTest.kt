package libcode

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import app.ui.tint.MaterialCheckBox
import app.viewutil.ViewTextCollector
import com.jalrovia.notepad.notebook.quicknotes.R
import graphics.wrapper.DrawableCallbackDelegate
import graphics.wrapper.DrawableWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private class Recorder : Drawable.Callback {
        val calls = ArrayList<Pair<String, Drawable>>()
        override fun invalidateDrawable(who: Drawable) { calls += "invalidate" to who }
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { calls += "schedule $`when`" to who }
        override fun unscheduleDrawable(who: Drawable, what: Runnable) { calls += "unschedule" to who }
    }

    @Test
    fun drawableWrapperForwardsBothWays() {
        val inner = ColorDrawable(Color.RED)
        val wrapper = object : DrawableWrapper(inner) {}
        val host = Recorder()
        wrapper.callback = host
        wrapper.setBounds(1, 2, 30, 40)
        wrapper.alpha = 0
        assertEquals(Rect(1, 2, 30, 40), inner.bounds)
        assertEquals(0, inner.alpha)
        val tick = Runnable {}
        host.calls.clear()
        inner.invalidateSelf()
        inner.scheduleSelf(tick, 5)
        inner.unscheduleSelf(tick)
        assertEquals(listOf("invalidate" to wrapper, "schedule 5" to wrapper, "unschedule" to wrapper), host.calls)

        // The delegate passes another drawable's requests on as its target's own.
        val other = ColorDrawable(Color.BLUE)
        other.callback = DrawableCallbackDelegate(inner)
        host.calls.clear()
        other.invalidateSelf()
        assertEquals(listOf<Pair<String, Drawable>>("invalidate" to wrapper), host.calls)
    }

    @Test
    fun materialCheckBoxTintsByState() {
        val box = MaterialCheckBox(ContextThemeWrapper(context, R.style.AppTheme), null)
        box.setUseMaterialThemeColors(true)
        val tint = CompoundButtonCompat.getButtonTintList(box)!!
        val enabled = android.R.attr.state_enabled
        val checked = android.R.attr.state_checked
        val checkedColor = tint.getColorForState(intArrayOf(enabled, checked), 0)
        assertEquals(ContextCompat.getColor(context, R.color.color_app), checkedColor)
        assertNotEquals(checkedColor, tint.getColorForState(intArrayOf(enabled), 0))
        assertNotEquals(checkedColor, tint.getColorForState(intArrayOf(checked), 0))
        box.setUseMaterialThemeColors(false)
        assertNull(CompoundButtonCompat.getButtonTintList(box))
    }

    @Test
    fun viewTextCollectorCollectsTextsOfTheTree() {
        val root = LinearLayout(context)
        val edit = EditText(context).apply {
            setText("typed"); hint = "Search Box"; tag = "Query"; contentDescription = "Find"; id = android.R.id.text1
        }
        root.addView(TextView(context).apply { text = "Hello" })
        root.addView(edit)
        root.addView(FrameLayout(context).apply { addView(TextView(context).apply { text = "World" }) })

        assertEquals(listOf("hello", "world"), ViewTextCollector.collectTexts(root))
        assertEquals(listOf("hello", "world"), ViewTextCollector.collectSiblingTexts(edit))
        val keywords = ViewTextCollector.collectViewKeywords(edit)!!
        assertEquals(listOf("search box", "query", "find", "text1"), keywords)
        assertTrue(ViewTextCollector.containsAnyKey(keywords, arrayListOf("search")))
        assertFalse(ViewTextCollector.containsAnyKey(keywords, arrayListOf("password")))
    }
}
