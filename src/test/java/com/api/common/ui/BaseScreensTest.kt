package com.api.common.ui

import android.widget.ImageButton
import com.api.common.ui.activity.CommonWebActivity
import com.pribevel.psapp.App
import com.pribevel.psapp.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * BaseActivity (its binding found by reflection past the Hilt_ base), its toolbar on a real screen (the progress dialog: SettingsScreensTest's feedback).
 * BaseFragment and the empty view: ZuopinFragmentTest and ZjzScreensTest open their lists.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun aWebPageGetsItsBindingTitleAndABackArrowThatCloses() {
        // Starting from the application only records the intent; the activity is built from that
        // intent on the next line.
        CommonWebActivity.startActivity(app, "用户协议", app.protocolUrl())
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.protocolUrl(), shadowOf(web.binding.web).lastLoadedUrl)
        val toolbar = web.toolbarBinding!!
        assertTrue(toolbar.toolbarTitle.isShown)
        assertEquals("用户协议", toolbar.toolbarTitle.text.toString())
        // createdFromResId proves the navigation icon came from that exact drawable.
        assertEquals(AppR.drawable.ic_ios_arrow_back, shadowOf(toolbar.toolbar.navigationIcon).createdFromResId)
        // The back arrow is found as the toolbar's single ImageButton child.
        val back = (0 until toolbar.toolbar.childCount).map { toolbar.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        assertTrue(back.isShown)
        back.performClick()
        assertTrue(web.isFinishing)
    }
}
