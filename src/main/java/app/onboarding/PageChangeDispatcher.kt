/*
 * Relays ViewPager2 page events according to mode. Mode 0 refreshes a PagerLifecycleUpdater on
 * scroll-state changes and page selections. Mode 1 passes every event on to a list of callbacks.
 * Any other mode treats target as the tutorial activity, whose bars, margins, indicators and
 * analytics follow the selected page. Each branch casts target without checking it against mode,
 * so a mismatch throws ClassCastException.
 */
package app.onboarding

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.welvora.library.Utils.EventTrackingHelper
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity
import java.util.ConcurrentModificationException

class PageChangeDispatcher(
    val target: Any,
    val mode: Int,
) : OnPageChangeCallback() {

    /**
     * The no-argument form builds a mode 1 dispatcher over a new, empty ArrayList with initial
     * capacity 3, so it starts with no callbacks.
     */
    constructor() : this(ArrayList<OnPageChangeCallback>(3), 1)

    override fun onPageScrollStateChanged(state: Int) {
        when (mode) {
            0 -> {
                (target as PagerLifecycleUpdater).update(false)
                return
            }

            1 -> {
                // Callbacks run in list order. If one adds or removes a callback during dispatch,
                // a fail-fast list such as the default ArrayList throws
                // ConcurrentModificationException. That exception is rethrown as
                // IllegalStateException, with the original kept as its cause.
                try {
                    for (callback in target as List<OnPageChangeCallback>) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    /**
     * Only mode 1 reacts to scroll progress.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            1 -> {
                try {
                    for (callback in target as List<OnPageChangeCallback>) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> {
                (target as PagerLifecycleUpdater).update(false)
            }

            1 -> {
                try {
                    for (callback in target as List<OnPageChangeCallback>) {
                        callback.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            else -> {
                // Casting the val target here smart-casts it for the rest of the branch.
                target as TutorialActivity

                target.updateIndicators(position)
                // Pages without bars hide both bar views and zero the pager's top and bottom
                // margins. Reassigning layoutParams asks the view to lay out again. The else
                // branch changes only visibility, so the margins stay at zero.
                if (!target.pages[position].showBars) {
                    target.binding.topView.visibility = View.GONE
                    target.binding.bottomView.visibility = View.GONE
                    val params = target.binding.viewPager2.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.getMarginEnd()
                    }
                    val marginParams =
                        target.binding.viewPager2.layoutParams as ViewGroup.MarginLayoutParams
                    marginParams.topMargin = 0
                    marginParams.bottomMargin = 0
                    target.binding.viewPager2.layoutParams = marginParams
                } else {
                    target.binding.topView.visibility = View.VISIBLE
                    target.binding.bottomView.visibility = View.VISIBLE
                }

                // The event follows pageNumber, not position. Page numbers 1 to 4 each log their
                // own view event and a debug line, and page 2 also calls showNativeAd. Any other
                // number does nothing here.
                when (target.pages[position].pageNumber) {
                    1 -> {
                        EventTrackingHelper.logEvent(target, "onboarding1_view")
                        Log.d(target.logTag, "onPageSelected:1 ")
                    }

                    2 -> {
                        target.showNativeAd()
                        EventTrackingHelper.logEvent(target, "onboarding2_view")
                        Log.d(target.logTag, "onPageSelected:2 ")
                    }

                    3 -> {
                        EventTrackingHelper.logEvent(target, "onboarding3_view")
                        Log.d(target.logTag, "onPageSelected:3 ")
                    }

                    4 -> {
                        EventTrackingHelper.logEvent(target, "onboarding4_view")
                        Log.d(target.logTag, "onPageSelected:4 ")
                    }
                }
            }
        }
    }
}
