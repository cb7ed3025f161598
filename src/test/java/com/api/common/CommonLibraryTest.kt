/*
 * Robolectric tests for shared helpers as the running App provides them. The cache reads and
 * removes keys. The image selector clamps its compress size and hands picks back. await turns an
 * inner cancellation into the caller's cancellation. A toast survives its fragment leaving. Files
 * open in a new task. The digest keeps its leading zeros, asset copies create their folders, and
 * pixels convert to dp by density.
 */
package com.api.common

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.api.common.categories.copyFileFromAssets
import com.api.common.categories.md5
import com.api.common.categories.openFile
import com.api.common.categories.px2dp
import com.api.common.categories.toast
import com.api.common.imageselector.util.LubanCompressEngine
import com.api.common.ui.activity.CommonWebActivity
import com.luck.picture.lib.config.SelectorProviders
import com.pribevel.psapp.App
import com.pribevel.psapp.pickInSelector
import com.pribevel.psapp.readyPicker
import com.pribevel.psapp.waitFor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The app's own CommonCache and CommonImageSelector (its Hilt singletons in App). */
@RunWith(RobolectricTestRunner::class)
class CommonLibraryTest {
    /**
     * Read on each access, so every test gets the application Robolectric created for it, cast to
     * App for its cache and imageSelector.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun cacheKeepsWhatTheAppStoresAndAnAbsentOrNulledKeyReadsAsMissing() {
        val cache = app.cache
        // Nothing is stored yet, so a typed get yields null and a get with a default returns the
        // default.
        assertNull(cache.get<String>("configs"))
        assertEquals(false, cache.get("app.agree", false))
        cache.saveUserNamePassword("user1", "pw1")
        cache["app.agree"] = true
        cache["configs"] = hashMapOf("k" to "v")
        assertEquals("user1" to "pw1", cache.getUserName() to cache.getPassword())
        assertEquals(true, cache.get("app.agree", false))
        assertEquals(hashMapOf("k" to "v"), cache.get<HashMap<String, String>>("configs"))
        // Setting null removes the key rather than storing null, so contains turns false and the
        // default comes back.
        cache.set<Boolean>("app.agree", null)
        assertFalse(cache.contains("app.agree"))
        assertEquals(false, cache.get("app.agree", false))
    }

    /**
     * A fully set-up CommonWebActivity, used only as a host activity for calls that need one.
     */
    private fun host() = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()

    @Test
    fun theMinCompressSizeReachesTheSelectorsEngineAtLeast200() {
        val host = host()
        fun engineAfter(size: Int): Int {
            // Each call sets the size and then opens the selector, so the engine read next belongs
            // to that request.
            app.imageSelector.setMinCompressSize(size)
            app.imageSelector.selectImage(host) {}
            return (SelectorProviders.getInstance().selectorConfig.compressEngine as LubanCompressEngine).ignoreBy
        }
        assertEquals(500, engineAfter(500))
        // 50 is raised to the floor of 200, while 500 passes through unchanged.
        assertEquals(200, engineAfter(50))
    }

    @Test
    fun anImagePickedInTheSelectorComesBackToTheCallback() {
        val picked = File(app.cacheDir, "picked.jpg")
        // A real 60 x 40 JPEG, so the selector has a decodable image to hand back.
        val bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        readyPicker()
        val host = host()
        var uris: List<Uri>? = null
        app.imageSelector.selectImage(host) { uris = it }

        // Drives the selector that the host started; the callback arrives asynchronously, hence
        // the wait before checking.
        val selector = pickInSelector(shadowOf(host).nextStartedActivity, picked)
        waitFor("the picked image") { uris != null }
        // The callback gets exactly one Uri, whose path is the picked file's, and the selector
        // activity closes itself.
        assertEquals(picked.path, uris!!.single().path)
        assertTrue(selector.isFinishing)
    }

    @Test
    fun aCancellationInsideAwaitCancelsTheCallerInsteadOfFailingIt() {
        var failure: Throwable? = null
        // The handler records any exception that escapes the job; cancellation exceptions never
        // reach a CoroutineExceptionHandler.
        val job = CoroutineScope(Job() + CoroutineExceptionHandler { _, e -> failure = e }).launch {
            // withTimeout throws a TimeoutCancellationException after 50 ms, well before the 10 s
            // delay ends.
            await { withTimeout(50) { delay(10_000) } }
        }
        runBlocking { job.join() }
        // The job ends cancelled and the handler saw nothing, so await rethrew the cancellation
        // instead of turning it into a failure.
        assertTrue(job.isCancelled)
        assertNull(failure)
    }

    @Test
    fun aToastAskedForJustBeforeItsFragmentLeavesStillShows() {
        val host = host()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // The toast is requested while the fragment is attached, the fragment is removed at once,
        // and only then is the main looper drained.
        fragment.toast("已保存")
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileOpensFromTheApplicationInANewTask() {
        app.openFile(File(app.filesDir, "a.jpg").apply { writeBytes(byteArrayOf(1)) })
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // chooser must carry it.
        assertTrue(chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun fileHelpersKeepTheDigestsLeadingZerosAndMakeEveryMissingFolder() {
        // The expected digest begins with zeros, so this passes only if md5 keeps them in its
        // 32-character hex result.
        assertEquals("00846874366d225fdec471b396fb939e", File(app.filesDir, "d.txt").apply { writeText("photo309") }.md5())
        val nested = File(app.filesDir, "a/b/user_agreement.html")
        // Neither a nor b exists under filesDir, so the copy must create both folders before
        // writing.
        app.copyFileFromAssets("user_agreement.html", nested.path)
        assertTrue(nested.length() > 0)
    }

    @Test
    fun pixelsTurnIntoDpByTheDensityAlone() {
        // px2dp divides by density alone: at density 2, 3 px gives 1.5 dp. The form without
        // arguments reads the system Resources instead.
        assertEquals(3 / app.resources.displayMetrics.density, 3.px2dp(app), 0.0001f)
        assertEquals(3 / Resources.getSystem().displayMetrics.density, 3.px2dp(), 0.0001f)
    }
}
