/*
 * Completion listener for a review-info request. On success, it opens the review flow with that
 * info.
 */
package app.runnable

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalrovia.notepad.notebook.quicknotes.ui.setting.SettingActivity

/**
 * Kind 3: the review request of Settings finished; when it succeeded the in-app review is
 * launched. A failed request (no store) leaves the screen as it is.
 */
class ReviewRequestListener(private val activity: SettingActivity, private val kind: Int) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // The success check comes first, because reading result from a failed task throws instead
        // of returning a value.
        if (task.isSuccessful) {
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result)
        }
    }
}
