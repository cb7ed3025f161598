package com.api.common.ui

import android.os.Looper
import android.widget.ImageButton
import android.widget.TextView
import com.api.common.ui.activity.CommonWebActivity
import com.pribevel.psapp.App
import com.pribevel.psapp.R as AppR
import com.pribevel.psapp.ui.activity.YijianActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * BaseActivity (its binding found by reflection past the Hilt_ base), its toolbar and the progress dialog on real screens.
 * BaseFragment and the empty view: ZuopinFragmentTest and ZjzScreensTest open their lists.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun aWebPageGetsItsBindingTitleAndABackArrowThatCloses() {
        CommonWebActivity.startActivity(app, "用户协议", app.protocolUrl())
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.protocolUrl(), shadowOf(web.binding.web).lastLoadedUrl)
        val toolbar = web.toolbarBinding!!
        assertTrue(toolbar.toolbarTitle.isShown)
        assertEquals("用户协议", toolbar.toolbarTitle.text.toString())
        assertEquals(AppR.drawable.ic_ios_arrow_back, shadowOf(toolbar.toolbar.navigationIcon).createdFromResId)
        val back = (0 until toolbar.toolbar.childCount).map { toolbar.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        assertTrue(back.isShown)
        back.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun feedbackShowsTheProgressDialogWithItsMessageUntilTheWorkEnds() {
        val yijian = Robolectric.buildActivity(YijianActivity::class.java).setup().get()
        yijian.binding.etPhone.setText("13800000000")
        yijian.binding.etContent.setText("很好用")
        yijian.binding.llSubmit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(com.api.common.R.id.message)
        assertTrue(message.isShown)
        assertEquals("加载中...", message.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertFalse(dialog.isShowing)
    }
}
