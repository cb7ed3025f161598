/*
 * Covers login and registration against TestServer. openLogin reaches LoginActivity as a returning
 * user does, and openRegister starts RegisterActivity for a result from it. register fills that
 * form with a new name, waits for the screen to finish and replays its OK result so the login form
 * is prefilled. Tests then log in, fail with a wrong password, hit each form message in order,
 * call UserViewModel directly and map response objects to DataResult errors. Each test builds its
 * own activities, so shared state lives in the app cache and on the server.
 */
package com.pribevel.psapp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.api.common.DataResult
import com.pribevel.psapp.ui.activity.LauncherActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.activity.RegisterActivity
import com.pribevel.psapp.ui.categories.result
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import com.sl.network.ApiResponse
import com.sl.network.CacheUtils
import com.sl.network.DataResponse
import com.sl.network.common.vo.LoginVO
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

@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun server() {
        TestServer.ensure()
    }

    /** The login screen as a logged-out user reaches it: through the launcher, consent already given. */
    private fun openLogin(): LoginActivity {
        // Without app.agree the launcher would show the consent dialog instead of starting the
        // login screen.
        app.cache.set("app.agree", true)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        var started: Intent? = null
        waitFor("the login screen") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        // The launcher's own intent is reused, so LoginActivity gets whatever extras the launcher
        // set.
        return Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
    }

    /** 注册账号 on [login]: the register screen it starts for a result. */
    private fun openRegister(login: LoginActivity): Pair<Intent, RegisterActivity> {
        login.binding.cvRegister.performClick()
        // The newest start-for-result on the login shadow, which the register click just made.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        return request to Robolectric.buildActivity(RegisterActivity::class.java, request).setup().get()
    }

    /** A new user registered on the register screen, the result handed back and the login form prefilled. */
    private fun register(login: LoginActivity): String {
        val (request, register) = openRegister(login)
        // Each call takes a name from TestServer.newUserName(), which the login tests then sign in
        // with.
        val name = TestServer.newUserName()
        with(register.binding) {
            // Agreement ticked and matching passwords, so none of the form checks exercised below
            // stops the request.
            checkbox.isChecked = true
            etUser.setText(name)
            etPwd.setText("pw123")
            etRePwd.setText("pw123")
            cvRegister.performClick()
        }
        waitFor("the registration") { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        // The result carries no intent, so the prefill that follows can't come from result extras.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("the prefilled form") { login.binding.etUser.text.toString() == name }
        return name
    }

    private fun toastAfter(click: () -> Unit): String {
        // Reset first, so a toast left from an earlier step can't satisfy the wait.
        ShadowToast.reset()
        click()
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun registerReturnsOkAndLoginPrefillsTheNewAccount() {
        val login = openLogin()
        register(login)
        // The password and the agreement box are filled in as well as the name.
        assertEquals("pw123", login.binding.etPwd.text.toString())
        assertTrue(login.binding.checkbox.isChecked)
    }

    @Test
    fun loginOpensTheMainScreen() {
        val login = openLogin()
        register(login)
        login.binding.cvLogin.performClick()
        var started: Intent? = null
        waitFor("the main screen") {
            // nextStartedActivity pops each start, so starts other than MainActivity are consumed
            // and skipped until it appears.
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
                ?.also { started = it } != null
        }
        assertTrue(login.isFinishing)
        assertTrue(CacheUtils.isLogin())
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertFalse(main.isFinishing)
    }

    @Test
    fun wrongPasswordToastsTheServersMessage() {
        val login = openLogin()
        register(login)
        login.binding.etPwd.setText("wrong")
        login.binding.cvLogin.performClick()
        // The toast carries the server's message, not a local one.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        // The last dialog shown must be closed once the failure comes back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(login.isFinishing)
        assertFalse(CacheUtils.isLogin())
    }

    @Test
    fun formsRefuseUntickedAgreementEmptyTooLongAndDifferentPasswords() {
        val login = openLogin()
        fun tryLogin(user: String, pwd: String, agree: Boolean = true) = toastAfter {
            with(login.binding) { checkbox.isChecked = agree; etUser.setText(user); etPwd.setText(pwd); cvLogin.performClick() }
        }
        // Checks run in order: agreement first, so filled fields still get this message when
        // unticked. Next comes blank, where whitespace only counts as empty, then each
        // 33-character field.
        val agreeFirst = "请仔细阅读我们的用户协议与隐私政策并同意勾选."
        assertEquals(agreeFirst, tryLogin("a", "b", agree = false))
        assertEquals("用户名和密码不能为空", tryLogin("  ", "b"))
        assertEquals("用户名不超过32位字符", tryLogin("a".repeat(33), "b"))
        assertEquals("密码不超过32位字符", tryLogin("a", "b".repeat(33)))
        // 32 characters are allowed: the server answers.
        assertEquals("用户不存在", tryLogin("a".repeat(32), "b".repeat(32)))

        val register = openRegister(login).second
        fun tryRegister(user: String, pwd: String, rePwd: String, agree: Boolean = true) = toastAfter {
            with(register.binding) {
                checkbox.isChecked = agree; etUser.setText(user); etPwd.setText(pwd); etRePwd.setText(rePwd)
                cvRegister.performClick()
            }
        }
        assertEquals(agreeFirst, tryRegister("a", "b", "b", agree = false))
        // A blank confirmation is treated as empty too, ahead of the mismatch check.
        assertEquals("用户名和密码不能为空", tryRegister("a", "b", " "))
        assertEquals("用户名不超过32位字符", tryRegister("a".repeat(33), "b", "b"))
        assertEquals("密码不超过32位字符", tryRegister("a", "b".repeat(33), "b".repeat(33)))
        // The mismatch message only shows once both passwords pass the empty and length checks.
        assertEquals("两次输入密码不一致", tryRegister("a", "b", "c"))
        // No refused attempt finishes the register screen.
        assertFalse(register.isFinishing)
    }

    @Test
    fun userViewModelsOtherCallsWorkAgainstTheServer() = runBlocking {
        // Scoped to the login activity; its suspend calls run straight under runBlocking, outside
        // any UI flow.
        val viewModel = ViewModelProvider(openLogin())[UserViewModel::class.java]
        val name = TestServer.newUserName()
        // registerLogin succeeds and stores the name in the cache. After logout, autoLogin
        // succeeds and sets the login flag again.
        assertTrue(viewModel.registerLogin(name, "pw") is DataResult.Success)
        assertEquals(name, app.cache.getUserName())
        viewModel.logout()
        assertFalse(CacheUtils.isLogin())
        assertTrue(viewModel.autoLogin() is DataResult.Success)
        assertTrue(CacheUtils.isLogin())
        // A new user's features equal a Success over an empty list.
        assertEquals(DataResult.Success(emptyList<Any>()), viewModel.userFeatures())
    }

    @Test
    fun responsesMapFailureCodesAndMissingDataToErrors() {
        // result() turns a failure code into Error with the code as a string and the server
        // message. A 200 with no data becomes Error with an empty code and 没有数据. ApiResponse keeps
        // -1 and its message.
        val refused = DataResponse<LoginVO>().apply { code = 400; message = "密码错误" }
        assertEquals(DataResult.Error("400", "密码错误"), refused.result())
        assertEquals(DataResult.Error("", "没有数据"), DataResponse<LoginVO>().apply { code = 200 }.result())
        assertEquals(DataResult.Error("-1", "网络错误"), ApiResponse().apply { code = -1; message = "网络错误" }.result())
    }
}
