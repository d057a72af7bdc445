/*
 * Reacts to the rating dialog shown in the tutorial: each outcome logs a rating event and then
 * continues through the onLater callback passed in. A low rating opens Google Play's in-app review
 * flow and continues only after that flow or its request finishes. A high rating marks the app as
 * rated and continues at once.
 */
package app.tutorial

import android.util.Log
import android.widget.Toast

import com.welvora.library.Utils.EventTrackingHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.tutorial.TutorialActivity

import app.ui.rating.RatingDialog
import app.ui.rating.RatingDialogCallback
import app.helper.AppHelper

class TutorialRatingListener(private val activity: TutorialActivity,
                             private val rateDialog: RatingDialog,
                             onLater: () -> Unit
): RatingDialogCallback {
    /**
     * This property has the same name as the onLater override, but onLater.invoke() in the methods
     * calls this stored lambda, not the override.
     */
    private val onLater: () -> Unit = onLater

    override fun onLowRating(rating: Float) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The request runs asynchronously, so the event below is logged before the review flow
        // starts. The dialog is dismissed and onLater is run on both the success and the failure
        // path.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e(activity.logTag, "onRate: completed")
                manager.launchReviewFlow(activity, task.result)
                    .addOnCompleteListener {
                        rateDialog.dismiss()
                        onLater.invoke()
                    }

            } else {
                Log.e(activity.logTag, "onRate: not completed")
                rateDialog.dismiss()
                onLater.invoke()
            }
        }
        EventTrackingHelper.logEventWithAParam(
            activity,
            "rate_submit",
            "rate_start: ",rating.toString()
        )
        Log.d(activity.logTag, "rating: ")
    }

    /**
     * High ratings skip the review flow. The app is marked as rated, so AppHelper can record it,
     * and then continues.
     */
    override fun onHighRating(rating: Float) {
        EventTrackingHelper.logEventWithAParam(
            activity,
            "rate_submit",
            "rate_start: ",rating.toString()
        )
        Toast.makeText(activity, activity.getString(R.string.thank_you_for_choosing_us), Toast.LENGTH_SHORT).show()
        AppHelper.markRated(activity)
        onLater.invoke()
        Log.d(activity.logTag, "rating: ")
    }

    override fun onLater() {
        EventTrackingHelper.logEvent(activity, "rate_not_now")
        Log.d(activity.logTag, "later: ")
        onLater.invoke()
    }
}
