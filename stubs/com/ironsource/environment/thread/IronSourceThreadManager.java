// Stand-in for the IronSource SDK's thread manager: runs a task, then releases the thread waiting
// on the latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
