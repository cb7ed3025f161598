/*
 * Robolectric tests of the settings tab, run against the in-process API server.
 * agreedUserViewModel readies the app as the launcher does after agreement, and loginNewUser uses
 * that view model to register and log in a fresh user. Before each test, a user is logged in,
 * MainActivity is built, and the bottom navigation is switched to the settings page, which lives
 * at index 2 of main.fragments. The tests then click the page's entries and check which activity
 * each one starts. Both the logout flow and the account-cancel flow must end on the login screen
 * with the login state cleared.
 */
package com.pribevel.psapp

import android.widget.EditText
import androidx.lifecycle.SavedStateHandle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.api.common.DataResult
import com.api.common.ui.CommonUIRes
import com.api.common.ui.activity.CommonWebActivity
import com.pribevel.psapp.module.NetModule
import com.pribevel.psapp.ui.activity.BuyVipActivity
import com.pribevel.psapp.ui.activity.GuanyuActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.activity.ShareActivity
import com.pribevel.psapp.ui.activity.YijianActivity
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import com.sl.network.CacheUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The app as the launcher leaves it once the user has agreed, and its user calls. */
fun agreedUserViewModel(): UserViewModel {
    // Touching TestServer starts the one shared server and sets API_BASE_URL before the API
    // service is built below.
    TestServer.ensure()
    val app = RuntimeEnvironment.getApplication() as App
    // A device creates the manifest's providers at process start, Robolectric on first use: the
    // utilcode one starts ActivityUtils' activity list for this test's app.
    app.contentResolver.acquireContentProviderClient("${app.packageName}.utilcode.fileprovider")!!.close()
    // This blocks the test thread until the app's post-agreement setup has finished, so the view
    // model below sees a configured app.
    runBlocking { app.agreeAndInitConfig() }
    return UserViewModel(app.cache, NetModule().commonApiService(), app, SavedStateHandle())
}

/**
 * Configs load first, then registerLogin creates the user and logs it in. The password is "pw"
 * plus the name, so a test can log in again with the same pair.
 */
fun loginNewUser(vm: UserViewModel = agreedUserViewModel()): String = TestServer.newUserName().also {
    runBlocking {
        assertTrue(vm.loadConfigs() is DataResult.Success)
        assertTrue(vm.registerLogin(it, "pw$it") is DataResult.Success)
    }
}

@RunWith(RobolectricTestRunner::class)
class ShezhiFragmentTest {

    private val vm = agreedUserViewModel()
    private lateinit var user: String
    private lateinit var main: MainActivity

    @Before
    fun openSettings() {
        user = loginNewUser(vm)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navigation.selectedItemId = R.id.action_shezhi
        // The fragment resumes through posted main-looper work, so the test polls instead of
        // checking once.
        waitFor("the settings page") { main.fragments[2].isResumed }
    }

    private val settings get() = main.fragments[2] as ShezhiFragment

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call yields the
     * next started activity, or null when none is left.
     */
    private fun started() = shadowOf(main).nextStartedActivity

    private fun waitForLoginScreen() {
        var next: android.content.Intent? = null
        // The intent is kept as soon as it appears, because a second started() call would pop the
        // following one.
        waitFor("the login screen") { started()?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Logging out must finish MainActivity and clear the cached login, not just open
        // LoginActivity.
        assertTrue(main.isFinishing)
        assertFalse(CacheUtils.isLogin())
    }

    @Test
    fun showsTheUnpaidUserOpensEachPageAndLogsOut() {
        val b = settings.binding
        assertEquals("用户名:$user", b.tvUser.text.toString())
        assertTrue(b.ivVip.isShown && b.ivDingyueVip.isShown)
        // The server grants no feature until an order is paid, so a new user shows the non-VIP
        // icon.
        assertEquals(CommonUIRes.ic_no_vip, shadowOf(b.ivVip.drawable).createdFromResId)
        mapOf(b.llYijian to YijianActivity::class, b.llFenxiang to ShareActivity::class,
            b.llGuanyu to GuanyuActivity::class, b.ivDingyueVip to BuyVipActivity::class,
            b.llXieyi to CommonWebActivity::class, b.llYinsi to CommonWebActivity::class).forEach { (view, page) ->
            view.performClick()
            // Each click is checked right after it happens, and started() pops that intent, so
            // every entry is matched to its own page. Both the agreement row and the privacy row
            // open CommonWebActivity.
            assertEquals(page.java.name, started().component!!.className)
        }
        // The web pages and the app read the one customer-service QQ the manifest sets.
        assertEquals(App.ref.qq(), Robolectric.buildActivity(CommonWebActivity::class.java).get().qq())

        b.cvExitLogin.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitForLoginScreen()
    }

    @Test
    fun cancellingTheAccountNeedsItsNameThenDeletesItOnTheServer() {
        fun cancel(typed: String) {
            settings.binding.cvCancelAccount.performClick()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getCustomView().findViewById<EditText>(R.id.tv_cancel_account).setText(typed)
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            // Idling the main looper lets the dialog's handler post its toast or start the logout
            // before the assertions run.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        cancel("")
        // An empty field gives a prompt toast.
        assertEquals("请输入注销账号", ShadowToast.getTextOfLatestToast())
        cancel("注销")
        // Any text other than the exact phrase gives an error toast and keeps the user logged in.
        assertEquals("输入有误", ShadowToast.getTextOfLatestToast())
        assertTrue(CacheUtils.isLogin())

        // Only "注销账号" passes, after which the server deletes the user.
        cancel("注销账号")
        waitForLoginScreen()
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        val again = runBlocking { vm.login(user, "pw$user") }
        // The deleted user can no longer log in, since the server's login answers 用户不存在 for an
        // unknown name.
        assertEquals("用户不存在", (again as DataResult.Error).msg)
    }
}
