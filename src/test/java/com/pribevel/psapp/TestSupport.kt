package com.pribevel.psapp

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.sl.apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * One API server stand-in for the whole test run: the app's HTTP client keeps the first base URL
 * it sees, so every test talks to this server (on a free port, through the API_BASE_URL setting).
 */
object TestServer {
    /**
     * The property is set before any test builds the app's client. Port 0 takes a free port.
     */
    var server: ApiServer = ApiServer.start(0).also { System.setProperty("API_BASE_URL", it.baseUrl()) }
        private set

    /**
     * The port is kept so restart comes back where the client's base URL points.
     */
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
fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
    // 40 tries of 25 ms make about one second each, so the default allows 400 tries.
    repeat(seconds * 40) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    // One last check after the final sleep. It fails with [what] in the message.
    assertTrue("timed out waiting for $what", done())
}

/**
 * PictureSelector ignores a second open within 600 ms of the last one (a static that outlives a
 * test) while the test clock restarts: clear it and let a second pass before opening the picker,
 * with the media permissions granted.
 */
fun readyPicker() {
    // Both permissions are granted, so the picker opens whether it asks for the newer or the older
    // media permission.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    // One second is past the 600 ms window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Opens the real PictureSelector from the [selector] intent the app started and confirms [image] in it as
 * the user would. Call [readyPicker] before the app opens the picker.
 */
fun pickInSelector(selector: Intent, image: File): PictureSelectorSupporterActivity {
    assertEquals(PictureSelectorSupporterActivity::class.java.name, selector.component!!.className)
    val activity = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, selector).setup().get()
    val gallery = activity.supportFragmentManager.fragments.filterIsInstance<PictureCommonFragment>().first()
    // This selects the image in the gallery, and the complete button below then confirms it.
    gallery.confirmSelect(LocalMedia.generateLocalMedia(activity, image.path), false)
    activity.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
    return activity
}
