/*
 * Full-screen splash screen that fills in the app name, version and icon. It then gets the user to
 * accept the protocol and privacy links, but only until they agree once. After that it initialises
 * the app, moves old saved credentials into CommonCache and loads configs. It then shows a splash
 * ad, and when the ad ends or fails it goes to the main or login screen.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import com.api.common.DataResult
import com.api.common.cache.CommonCache
import com.api.common.categories.getAppIcon
import com.api.common.categories.getAppName
import com.api.common.categories.getVersionName
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.ui.module.CommonUI
import com.api.common.util.ActivityHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sl.network.CacheUtils
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.ActivityLauncherBinding
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import com.elnorex.ad.interfaceimpl.KPAdListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var commonUI: CommonUI

    @Inject
    lateinit var cache: CommonCache

    private val userViewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so these calls come before
        // super.onCreate; binding is used only after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)

        binding.tvAppName.text = getAppName()
        binding.tvAppDesc.text = "${App.ref.channel}-v${getVersionName()}"
        Glide.with(this)
            .load(getAppIcon())
            .transform(RoundedCorners(8))
            .into(binding.icon)

        // Defaults to false, so on first launch the dialog shows. Its callback stores true, so
        // later launches skip straight to loading.
        val agreed = cache.get("app.agree", false)
        if (!agreed) {
            commonUI.showLauncherDialog(
                App.ref.protocolUrl(),
                App.ref.privateUrl()
            ) {
                cache.set("app.agree", true)
                agreeAndLoadData()
            }
        } else {
            agreeAndLoadData()
        }
    }

    private fun agreeAndLoadData() {
        launch {
            App.ref.agreeAndInitConfig()
            // Runs after agreeAndInitConfig and before loadConfigs.
            compatibility()
            val resultConfigs = userViewModel.loadConfigs()
            // The first check adds nothing: any result other than DataResult.Error goes on to the
            // splash ad.
            if (resultConfigs is DataResult.Success || resultConfigs !is DataResult.Error) {
                adControl.ShowKp(
                    activity,
                    binding.splash,
                    null, object : KPAdListener {
                        override fun onAdPresent() {
                        }

                        override fun onAdClick() {
                        }

                        // Both the dismissed and failed callbacks lead to goMain, so a failed ad
                        // does not block startup.
                        override fun onAdDismissed() {
                            goMain()
                        }

                        override fun onAdTick(millisUntilFinished: Long) {
                        }

                        override fun onAdFailed(message: String?) {
                            goMain()
                        }

                    }
                )

            } else {
                // A config error closes the app's entry screen without going anywhere else.
                toast("网络错误")
                finish()
            }
        }
    }

    private fun compatibility() {
        // Copies credentials only when CacheUtils holds both a non-null user name and password and
        // CommonCache has both as empty strings. Credentials already in CommonCache are never
        // overwritten.
        if (!(CacheUtils.getUserPassword().getUserName() == null || CacheUtils.getUserPassword()
                .getPassword() == null)
            && cache.getUserName() == "" && cache.getPassword() == ""
        ) {
            val userName = CacheUtils.getUserPassword().getUserName()
            val password = CacheUtils.getUserPassword().getPassword()
            cache.saveUserNamePassword(userName, password)
        }
    }

    internal fun goMain() {
        launch {
            // A logged-in user goes to MainActivity, anyone else to LoginActivity. Both start as a
            // new task, and this activity then finishes.
            if (userViewModel.isLogin()) {
                ActivityHelper(this@LauncherActivity, MainActivity::class.java)
                    .newTask()
                    .startActivity()
                finish()
            } else {
                ActivityHelper(
                    this@LauncherActivity,
                    LoginActivity::class.java
                ).newTask().startActivity()
                finish()
            }

        }
    }

}
