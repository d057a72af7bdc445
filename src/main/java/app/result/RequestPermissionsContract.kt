package app.result

import android.content.Intent
import androidx.recyclerview.widget.e0_2
import c.t_2
import com.facebook.appevents.g_2
import f0.h_2
import ge.k_2
import od.j_2
import pd.i_2
import pd.p_2

class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: t_2, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: t_2, input: Array<String>): e0_2? {
        // An empty request completes at once with p_2.a, without launching anything.
        if (input.isEmpty()) {
            return e0_2(p_2.a)
        }
        for (permission in input) {
            // 0 is PERMISSION_GRANTED; a single permission not yet granted means no synchronous
            // result.
            if (h_2.checkSelfPermission(context, permission) != 0) {
                return null
            }
        }
        val capacity = g_2.r(input.size)
        // Capacity is never below 16.
        val r = if (capacity < 16) 16 else capacity

        // Keeps input order; a duplicated permission becomes one key.
        val permissions = LinkedHashMap<String, Boolean>(r)
        for (permission in input) {
            permissions[permission] = true
        }
        return e0_2(permissions)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        var permissionResult: Map<String, Boolean> = p_2.a
        // Without RESULT_OK and an intent, or without both arrays, p_2.a is returned.
        if (resultCode == -1 && intent != null) {
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults != null && permissions != null) {

                val results = ArrayList<Boolean>(grantResults.size)
                for (result in grantResults) {
                    // A grant result of 0 (PERMISSION_GRANTED) maps to true, anything else to
                    // false.
                    results.add(result == 0)
                }
                val permissionList = i_2.L(permissions)
                val permissionCount = k_2.R(permissionList, 10)
                val resultCount = k_2.R(results, 10)

                val capacity = if (resultCount > permissionCount) permissionCount else resultCount

                val iterator1 = permissionList.iterator()
                val iterator2 = results.iterator()

                val tempList = ArrayList<j_2>(capacity)
                // Pairs stop at the shorter list: 3 permissions with 2 results give 2 entries.
                while (iterator1.hasNext() && iterator2.hasNext()) {
                    val key = iterator1.next()
                    val value = iterator2.next()
                    tempList.add(j_2(key, value))
                }
                permissionResult = i_2.b0(tempList)
            }
        }
        return permissionResult
    }
}
