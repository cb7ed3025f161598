/*
 * Tests the launch screen against TestServer. On a first launch the consent dialog shows, and
 * accepting it stores app.agree, loads configs and starts LoginActivity. Once consent is stored
 * the dialog is skipped, and with the server stopped the launcher toasts and finishes. Also
 * defines allTexts(), which the other tests use to read every text in a view tree.
 */
package com.pribevel.psapp

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.api.common.cache.CommonCache
import com.pribevel.psapp.ui.activity.LauncherActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.sl.network.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Before
    fun server() {
        TestServer.ensure()
    }

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    @Test
    fun firstLaunchAsksForConsentThenLoadsConfigsAndOpensLogin() {
        val app = RuntimeEnvironment.getApplication() as App
        val launcher = launch()
        assertEquals("P图", launcher.binding.tvAppName.text.toString())
        assertEquals("huawei-v1.0.0", launcher.binding.tvAppDesc.text.toString())
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        val texts = dialog.window!!.decorView.allTexts()
        assertTrue(texts.containsAll(listOf("温馨提示", "《用户协议》", "《隐私政策》", "同意", "拒绝")))

        // Accepting is what moves on; the started intent is then read from the application's
        // shadow, not the launcher's.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val next = shadowOf(app)
        var started: android.content.Intent? = null
        waitFor("the login screen") { next.nextStartedActivity?.also { started = it } != null }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        assertTrue(launcher.isFinishing)
        // Consent is stored in the app cache under app.agree, and isNeedPay() reads true after the
        // load against the running server.
        assertTrue(app.cache.get("app.agree", false))
        assertTrue(CacheUtils.isNeedPay())
    }

    @Test
    fun laterLaunchSkipsTheDialogAndAFailedConfigLoadToastsAndFinishes() {
        val app = RuntimeEnvironment.getApplication() as App
        // With app.agree already true, this launch takes the path of a user who has agreed before.
        app.cache.set("app.agree", true)
        // The server is stopped so the config load fails; finally restarts it, so later tests in
        // the same run find it up.
        TestServer.server.stop()
        try {
            val launcher = launch()
            assertNull(ShadowDialog.getLatestDialog())
            waitFor("the network error") { launcher.isFinishing }
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        } finally {
            TestServer.restart()
        }
    }
}

/**
 * Depth-first in child order, taking only TextView texts; buttons count because they are
 * TextViews, and other leaves add nothing.
 */
fun android.view.View.allTexts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
    else -> emptyList()
}
