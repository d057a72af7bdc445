/*
 * On every broadcast it receives, checks network activity with the given context and passes the
 * result to onChange, ignoring the callback's return value.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvora.library.Utils.NetworkUtil

/**
 * Tells its callback whether the network is up each time connectivity changes.
 */
class ConnectivityReceiver(private val onChange: (Boolean) -> Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange(NetworkUtil.isNetworkActive(context))
    }
}
