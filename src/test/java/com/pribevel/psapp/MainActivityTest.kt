/*
 * Checks MainActivity's bottom navigation and its exit confirmation; agreedUserViewModel() runs
 * first, before the activity is built.
 */
package com.pribevel.psapp

import com.pribevel.psapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Built in the property initializer, and JUnit 4 makes a new instance per test, so each test
     * gets a fresh MainActivity.
     */
    private val main = run {
        agreedUserViewModel()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun bottomNavigationSwitchesThePages() {
        val menu = main.binding.navigation.menu
        assertEquals(listOf("美图", "作品", "设置"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Items are visited as 2, 1, 0, so every switch moves the pager and waits for that
        // fragment to resume.
        listOf(R.id.action_shezhi to 2, R.id.action_zuopin to 1, R.id.action_meitu to 0).forEach { (item, page) ->
            main.binding.navigation.selectedItemId = item
            assertEquals(page, main.binding.viewPager.currentItem)
            waitFor("page $page") { main.fragments[page].isResumed }
        }
    }

    @Test
    fun backAsksFirstAndOnlyYesFinishes() {
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("退出提示", "是否退出应用？", "否", "是"), dialog.window!!.decorView.allTexts())
        // tv_secondary is 否 and keeps the app open; tv_primary below is 是 and finishes it.
        dialog.findViewById<android.view.View>(R.id.tv_secondary).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_primary).performClick()
        assertTrue(main.isFinishing)
    }
}
