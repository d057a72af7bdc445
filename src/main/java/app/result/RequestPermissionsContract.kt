/*
 * Requests a set of runtime permissions and reports each one as granted or not, in a map keyed by
 * permission name. getSynchronousResult answers without launching when the array is empty or every
 * permission is already granted. Otherwise, createIntent packs the names into the
 * request-permissions action, and parseResult pairs the returned names with their grant codes. In
 * both paths, map order follows the order of the names.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty request completes at once with an empty map, without launching anything.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        for (permission in input) {
            // A single permission not yet granted means no synchronous result.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }
        val capacity = mapCapacity(input.size)
        // Presizes the map with no fewer than 16 slots; duplicate names collapse into one key, set
        // to true.
        val initialCapacity = if (capacity < 16) 16 else capacity

        val permissions = LinkedHashMap<String, Boolean>(initialCapacity)
        for (permission in input) {
            permissions[permission] = true
        }
        return SynchronousResult(permissions)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        var permissionResult: Map<String, Boolean> = emptyMap()
        // Without RESULT_OK and an intent, or without both arrays, an empty map is returned.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults != null && permissions != null) {

                val results = ArrayList<Boolean>(grantResults.size)
                for (result in grantResults) {
                    // PERMISSION_GRANTED maps to true, anything else to false.
                    results.add(result == PackageManager.PERMISSION_GRANTED)
                }
                // Null entries in the returned name array are dropped before pairing.
                val permissionList = permissions.filterNotNull()
                val permissionCount = collectionSizeOrDefault(permissionList, 10)
                val resultCount = collectionSizeOrDefault(results, 10)

                // Presizes the pair list to the smaller of the two counts.
                val capacity = if (resultCount > permissionCount) permissionCount else resultCount

                val permissionIterator = permissionList.iterator()
                val resultIterator = results.iterator()

                val pairs = ArrayList<Pair<String, Boolean>>(capacity)
                // Pairing stops at the shorter sequence; for example, names [A, B, C] with codes
                // [0, -1] give {A=true, B=false}, and C is left out.
                while (permissionIterator.hasNext() && resultIterator.hasNext()) {
                    val key = permissionIterator.next()
                    val value = resultIterator.next()
                    pairs.add(Pair(key, value))
                }
                // If a name repeats, toMap keeps its last pairing.
                permissionResult = pairs.toMap()
            }
        }
        return permissionResult
    }
}
