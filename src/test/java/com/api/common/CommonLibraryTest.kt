package com.api.common

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.api.common.imageselector.util.LubanCompressEngine
import com.api.common.ui.activity.CommonWebActivity
import com.luck.picture.lib.config.SelectorProviders
import com.pribevel.psapp.App
import com.pribevel.psapp.pickInSelector
import com.pribevel.psapp.readyPicker
import com.pribevel.psapp.waitFor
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
import java.io.File

/** The app's own CommonCache and CommonImageSelector (its Hilt singletons in App). */
@RunWith(RobolectricTestRunner::class)
class CommonLibraryTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun cacheKeepsWhatTheAppStoresAndAnAbsentOrNulledKeyReadsAsMissing() {
        val cache = app.cache
        assertNull(cache.get<String>("configs"))
        assertEquals(false, cache.get("app.agree", false))
        cache.saveUserNamePassword("user1", "pw1")
        cache["app.agree"] = true
        cache["configs"] = hashMapOf("k" to "v")
        assertEquals("user1" to "pw1", cache.getUserName() to cache.getPassword())
        assertEquals(true, cache.get("app.agree", false))
        assertEquals(hashMapOf("k" to "v"), cache.get<HashMap<String, String>>("configs"))
        cache.set<Boolean>("app.agree", null)
        assertFalse(cache.contains("app.agree"))
        assertEquals(false, cache.get("app.agree", false))
    }

    private fun host() = Robolectric.buildActivity(CommonWebActivity::class.java).setup().get()

    @Test
    fun theMinCompressSizeReachesTheSelectorsEngineAtLeast200() {
        val host = host()
        fun engineAfter(size: Int): Int {
            app.imageSelector.setMinCompressSize(size)
            app.imageSelector.selectImage(host) {}
            return (SelectorProviders.getInstance().selectorConfig.compressEngine as LubanCompressEngine).ignoreBy
        }
        assertEquals(500, engineAfter(500))
        assertEquals(200, engineAfter(50))
    }

    @Test
    fun anImagePickedInTheSelectorComesBackToTheCallback() {
        val picked = File(app.cacheDir, "picked.jpg")
        val bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        readyPicker()
        val host = host()
        var uris: List<Uri>? = null
        app.imageSelector.selectImage(host) { uris = it }

        val selector = pickInSelector(shadowOf(host).nextStartedActivity, picked)
        waitFor("the picked image") { uris != null }
        assertEquals(picked.path, uris!!.single().path)
        assertTrue(selector.isFinishing)
    }
}
