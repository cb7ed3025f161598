/*
 * Tests buying a paid plan from the settings tab. Each test logs in a new user and opens
 * MainActivity on settings, and BuyVipActivity lists its products as clickable TextViews.
 * PayTask.testPayment decides the payment step: null ends in a cancel toast, while a predicate
 * decides the outcome and may mark the order paid on the test server. After each test, testPayment
 * is reset to null.
 */
package com.pribevel.psapp

import android.app.Activity
import android.widget.TextView
import androidx.core.view.children
import com.alipay.sdk.app.PayTask
import com.api.common.ui.CommonUIRes
import com.pribevel.psapp.ui.activity.BuyVipActivity
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.sl.apiserver.ApiServer
import java.util.function.Predicate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuyVipActivityTest {

    private lateinit var main: MainActivity
    /**
     * Index 2 of MainActivity's fragments is the settings page.
     */
    private val settings get() = main.fragments[2] as ShezhiFragment

    @Before
    fun openSettings() {
        loginNewUser()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navigation.selectedItemId = R.id.action_shezhi
        waitFor("the settings page") { main.fragments[2].isResumed }
    }

    @After
    fun unpaid() {
        PayTask.testPayment = null
    }

    private fun BuyVipActivity.products(): List<TextView> {
        // Products load asynchronously; product rows are taken to be the root's children that have
        // click listeners.
        waitFor("the products") { binding.root.children.any { it.hasOnClickListeners() } }
        return binding.root.children.filter { it.hasOnClickListeners() }.map { it as TextView }.toList()
    }

    private fun BuyVipActivity.failsWith(message: String, seconds: Int = 10) {
        ShadowToast.reset()
        products().first().performClick()
        waitFor(message, seconds) { ShadowToast.getTextOfLatestToast() == message }
        assertFalse(isFinishing)
        // A failed purchase leaves the screen open with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(this).resultCode)
    }

    @Test
    fun settingsBuysAProductOnlyWhenAlipayPaysAndTheServerSeesItPaid() {
        settings.binding.ivDingyueVip.performClick()
        val opened = shadowOf(main).nextStartedActivity
        val vip = Robolectric.buildActivity(BuyVipActivity::class.java, opened).setup().get()
        assertEquals(listOf("图片编辑月度会员  ¥19.90 / 30天", "图片编辑年度会员  ¥98.00 / 365天"), vip.products().map { it.text.toString() })

        vip.failsWith("用户取消")

        // Takes the order string and marks paid the value between out_trade_no= and the next &;
        // for example, a=1&out_trade_no=X9&b=2 marks X9.
        PayTask.testPayment = Predicate { ApiServer.markPaid(it.substringAfter("out_trade_no=").substringBefore('&')) }
        vip.products().first().performClick()
        waitFor("the paid order") { vip.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        // Passes the OK result back to MainActivity, after which settings shows the vip icon.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null)
        assertEquals(CommonUIRes.ic_vip, shadowOf(settings.binding.ivVip.drawable).createdFromResId)
    }

    @Test
    fun anOrderTheServerNeverSeesPaidTimesOutAfterTenChecks() {
        // Payment reports success, but the server never learns the order is paid, so verification
        // gives up; the wait allows 20 s.
        PayTask.testPayment = Predicate { true }
        Robolectric.buildActivity(BuyVipActivity::class.java).setup().get().failsWith("订单验证超时", seconds = 20)
    }
}
