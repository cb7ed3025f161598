/*
 * Runs work on a shared pool of three background threads, or posts it to the main thread.
 */
package com.sl.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    /**
     * Daemon threads all named network-io, so queued work does not keep the process alive; a
     * fourth task waits for a free thread.
     */
    private static final ExecutorService networkIO = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "network-io");
        thread.setDaemon(true);
        return thread;
    });

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        // Even when called on the main thread, the runnable is posted and runs later, not inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
