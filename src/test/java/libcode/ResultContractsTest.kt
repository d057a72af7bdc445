/*
 * Robolectric tests for the result contracts in app.result, covering how each builds its launch
 * intent, answers synchronously and parses a reply. startActivityForResult goes through a real
 * ComponentActivity registry. The permission, get-content and intent-sender contracts are called
 * directly with hand-built replies that use the androidx extra keys.
 * GetContentOrIntentSenderContract switches its behaviour on the integer it is constructed with.
 */
package libcode

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.result.GetContentOrIntentSenderContract
import app.result.RequestPermissionsContract
import app.result.StartActivityForResultContract
import app.result.StartIntentSenderContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultContractsTest {
    /**
     * The getter fetches the application on every access, so each test uses the application
     * Robolectric created for it.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun startActivityForResultDeliversTheResult() {
        // The launcher must be registered before the activity reaches STARTED, so the test
        // registers it after create and only then starts and resumes the activity.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        var result: ActivityResult? = null
        val launcher = activity.registerForActivityResult(StartActivityForResultContract()) { result = it }
        controller.start().resume()
        val pick = Intent(Intent.ACTION_PICK)
        launcher.launch(pick)
        val started = shadowOf(activity).nextStartedActivityForResult
        // assertSame shows the contract launches the caller's intent object as it is, without
        // copying it.
        assertSame(pick, started.intent)
        // receiveResult sends the reply back through the activity, whose registry passes the
        // result code and data to the callback.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("icon", 7))
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertEquals(7, result!!.data!!.getIntExtra("icon", 0))
    }

    @Test
    fun requestPermissions() {
        val contract = RequestPermissionsContract()
        val camera = Manifest.permission.CAMERA
        val contacts = Manifest.permission.READ_CONTACTS
        // getSynchronousResult returns null while any permission is still ungranted, which means a
        // request has to be launched; once all are granted it returns the map without launching.
        assertNull(contract.getSynchronousResult(context, arrayOf(camera, contacts)))
        shadowOf(context).grantPermissions(camera, contacts)
        assertEquals(mapOf(camera to true, contacts to true), contract.getSynchronousResult(context, arrayOf(camera, contacts))!!.value)

        // The reply is built the way the system sends one: permission names and grant results
        // under the androidx extra keys. Here 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        val reply = Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(camera, contacts))
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(0, -1))
        assertEquals(mapOf(camera to true, contacts to false), contract.parseResult(Activity.RESULT_OK, reply))
        // A result code other than RESULT_OK gives an empty map, whatever the extras hold.
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, reply))
    }

    @Test
    fun getContent() {
        // The constructor argument picks the mode: 0 builds an ACTION_GET_CONTENT intent for a
        // MIME type, and 1 wraps an IntentSenderRequest.
        val contract = GetContentOrIntentSenderContract(0)
        val intent = contract.createIntent(context, "image/*")
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        assertEquals("image/*", intent.type)
        val uri = Uri.parse("content://x/1")
        assertEquals(uri, contract.parseResult(Activity.RESULT_OK, Intent().setData(uri)))
        // A cancelled result gives null even when the data carries a Uri.
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, Intent().setData(uri)))
    }

    @Test
    fun intentSenderRequests() {
        val sender = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        val options = Bundle().apply { putInt("o", 1) }
        val fillIn = Intent()
            .putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
            .putExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", true)
        // setFlags takes the values first and the mask second, so the flag values are 4 and the
        // mask is 6.
        val request = IntentSenderRequest.Builder(sender).setFillInIntent(fillIn).setFlags(4, 6).build()

        val intent = GetContentOrIntentSenderContract(1).createIntent(context, request)
        assertEquals(1, intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")!!.getInt("o"))
        val sent = intent.getParcelableExtra<IntentSenderRequest>("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST")!!
        // The contract moves the options bundle out of the fill-in intent into its own extra and
        // sends the request without a fill-in intent, keeping the sender, the mask of 6 and the
        // values of 4.
        assertNull(sent.fillInIntent)
        assertEquals(listOf(sender, 6, 4), listOf(sent.intentSender, sent.flagsMask, sent.flagsValues))

        val plain = StartIntentSenderContract()
        // The plain contract stores the caller's request object itself in the extra, without
        // rebuilding it.
        assertSame(request, plain.createIntent(context, request)
            .getParcelableExtra<IntentSenderRequest>("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"))
        // parseResult accepts null data and keeps the result code.
        assertEquals(Activity.RESULT_OK, plain.parseResult(Activity.RESULT_OK, null).resultCode)
    }
}
