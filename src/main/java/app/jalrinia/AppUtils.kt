/*
 * Collects small helpers on a singleton object: turning a coroutine Deferred into a Guava
 * ListenableFuture, saving credentials from a map into private shared preferences, converting
 * bytes and arrays, building ad errors, deleting files, finding views, checking URIs and
 * interleaving strings. Apart from findChildViewById handing off to findViewByIdRecursive and the
 * self-recursion in deleteRecursively, the methods work independently and keep no state between
 * calls. The mutable fields at the end are settings that any caller of the singleton can read or
 * change.
 */
package app.jalrinia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.ads.AdError
import com.google.common.util.concurrent.ListenableFuture
import com.jalrovia.notepad.notebook.quicknotes.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import java.io.File
import java.io.Serializable
import java.util.HashMap

object AppUtils{
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> toListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
        // The future is completed from the Deferred's completion handler, which runs right away if
        // the Deferred has already finished; the string the block returns is only the adapter's
        // debug label.
        return CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    // Coroutine cancellation becomes a cancelled future rather than a failed one.
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    // getCompleted is valid here because the handler only runs after the Deferred
                    // has completed, and this branch only runs when it completed without an error.
                    completer.set(deferred.getCompleted())
                }
            }
            "Deferred.asListenableFuture"
        }
    }

    fun saveJalriNiaCredentials(jalriNiaCredentials: HashMap<String, Any?>) {
        val sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.sdk.JalriNiaSavedCredentials",
            Context.MODE_PRIVATE
        ) ?: return
        val datasetID = jalriNiaCredentials["dataset_id"]
        val jalriNiaURL = jalriNiaCredentials["endpoint"]
        val accessKey = jalriNiaCredentials["access_key"]
        // All three keys must be present and non-null; if any one is missing, the values already
        // stored stay as they were.
        if (datasetID == null || jalriNiaURL == null || accessKey == null) {
            return
        }
        val editor = sharedPref.edit()
        // Each value is stored through toString, so any type is accepted; for example, a numeric
        // dataset id of 42 is saved as "42".
        editor.putString("dataset_id", datasetID.toString())
        editor.putString("endpoint", jalriNiaURL.toString())
        editor.putString("access_key", accessKey.toString())
        // apply makes the new values visible in memory at once and writes them to disk in the
        // background.
        editor.apply()
        // Only queries whether APP_EVENTS logging is enabled; the result is not used
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
    }

    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(2 * bytes.size)
        // The %02x format pads each byte to two hex digits and shows negative bytes as unsigned,
        // so the bytes {10, -1} become "0aff".
        for (i in bytes.indices) sb.append(java.lang.String.format("%02x", bytes[i]))
        return sb.toString()
    }

    /**
     * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance,
     * and any other Serializable gives null.
     */
    fun toLongArray(array: Serializable): LongArray? {
        if (array is IntArray) {
            val longArray = LongArray(array.size)
            for (i in array.indices) {
                longArray[i] = array[i].toLong()
            }
            return longArray
        }
        if (array is LongArray) {
            return array
        }
        return null
    }

    fun createMediationError(code: Int, message: String): AdError {
        // The third AdError argument is the error domain, which sets these errors apart from the
        // Pangle-domain errors made below.
        return AdError(code, message, "com.google.ads.mediation.pangle");
    }

    fun createPangleError(code: Int, message: String): AdError {
        return AdError(code, message, "com.pangle.ads");
    }
    // Deletes the files inside a directory tree; directories themselves are kept
    fun deleteRecursively(fileOrDirectory: File): Boolean {
        if (fileOrDirectory.isDirectory()) {
            // If listing a directory fails, the method returns false without touching anything
            // inside it.
            val files: Array<out File?> = fileOrDirectory.listFiles() ?: return false

            var allEntriesDeleted = true
            for (childFile in files) {
                // The non-short-circuit and keeps recursing into later children after an earlier
                // failure, while the overall result still turns false.
                allEntriesDeleted =
                    (deleteRecursively(childFile!!) and allEntriesDeleted)
            }
            return allEntriesDeleted
        }
        if (!fileOrDirectory.delete()) return false

        return true
    }
    @JvmStatic
    fun findChildViewById(id: Int, v: View): View? = findViewByIdRecursive(id, v)

    /**
     * Only descendants are searched, never v itself; findViewById on each child covers that child
     * and its whole subtree, and the first match in child order is returned.
     */
    @JvmStatic
    fun findViewByIdRecursive(id: Int, v: View): View? {
        // A plain View has no children, so it gives null even when its own id matches.
        if (v !is ViewGroup)
        {
            return null
        }
        for (i in 0 until v.childCount)
        {
            val result = v.getChildAt(i).findViewById<View>(id)
            if (result != null)
            {
                return result
            }
        }
        return null
    }
    /**
     * The returned scope belongs to the owner's lifecycle and is cancelled when that lifecycle is
     * destroyed.
     */
    fun getLifecycleScope(owner: LifecycleOwner) : LifecycleCoroutineScope = owner.lifecycleScope
    fun isMediaStoreUri(uri: Uri?): Boolean {
        // A null URI, a non-content scheme, or a content URI from another provider all give false.
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }
    fun interleaveStrings(first: String, second: String): String {
        // first must be as long as second or one longer, e.g. "ace" and "bd" give "abcde".
        val lengthDifference = first.length - second.length
        // Any other pair of lengths throws; for example, "a" with "bc" has a difference of -1.
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw IllegalArgumentException("Invalid input received");
        }

        val result = StringBuilder(first.length + second.length)
        for (i in 0 until first.length) {
            result.append(first[i])
            // When first is one character longer, its last character is appended without a
            // partner.
            if (second.length > i) {
                result.append(second[i])
            }
        }
        return result.toString();
    }

    fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?)
    {
        // The owner is stored as a view tag under a resource id, and passing null clears it.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
    }

    /**
     * The retry and error limits start at 10, logger starts as null and isEnabled starts as false.
     */
    var fileRetryLimit: Int = 10
    var mediationErrorLimit: Int = 10
    var pangleErrorLimit: Int = 10
    var maxRetries: Int = 10
    var logger: Logger? = null
    var isEnabled: Boolean = false
}
