package com.pribevel.psapp

import android.os.Looper
import com.sl.apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * One API server stand-in for the whole test run: the app's HTTP client keeps the first base URL
 * it sees, so every test talks to this server (on a free port, through the API_BASE_URL setting).
 */
object TestServer {
    var server: ApiServer = ApiServer.start(0).also { System.setProperty("API_BASE_URL", it.baseUrl()) }
        private set

    private val port = server.port()

    fun ensure() = server

    /** Brings the server back on its port after a test stopped it. */
    fun restart() {
        server = ApiServer.start(port)
    }

    private var next = 0

    /** A user name no earlier test has registered. */
    fun newUserName() = "user${System.nanoTime() % 1_000_000_000}${next++}"
}

/** Runs the main looper until [done] holds; the app's network calls finish on other threads. */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    assertTrue("timed out waiting for $what", done())
}
