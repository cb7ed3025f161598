package com.pribevel.psapp

import android.widget.TextView
import com.pribevel.psapp.ui.activity.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun firstLaunchShowsTheConsentDialog() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals("P图", activity.binding.tvAppName.text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
    }
}
