/*
 * Lets a thread wait for a service bind: the latch opens after a connection stores its binder, or
 * on a null binding. Awaiting the latch before reading binder makes the stored value visible.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

class ServiceBindingLatch : ServiceConnection {
    val latch = CountDownLatch(1)
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) = Unit

    override fun onNullBinding(name: ComponentName) {
        latch.countDown()
    }
}
