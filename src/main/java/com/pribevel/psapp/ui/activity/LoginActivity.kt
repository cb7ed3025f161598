/*
 * Runs the login screen: it shows the app name and icon, opens the privacy and agreement pages,
 * starts registration, and signs the user in. A Login tap first passes the checkAgree gate, then
 * accountLogin checks the input and runs userViewModel.login while a progress dialog is shown. On
 * success, goMain opens the main screen. A registration that returns RESULT_OK fills in the
 * credentials cached by CacheUtils and ticks the agreement checkbox.
 */
package com.pribevel.psapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.api.common.DataResult
import com.api.common.categories.getAppIcon
import com.api.common.categories.getAppName
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.activity.CommonWebActivity
import com.api.common.util.ActivityHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sl.network.CacheUtils
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.ActivityLoginBinding
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject lateinit var progressDialog: ProgressDialog
    private val userViewModel: UserViewModel by viewModels()

    // After a successful registration, prefill the cached credentials
    private val registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            launch {
                binding.etUser.setText(CacheUtils.getUserPassword().userName)
                binding.etPwd.setText(CacheUtils.getUserPassword().password)
                // Ticking the box here means a Login tap right after registering passes checkAgree
                // without further input.
                binding.checkbox.isChecked = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvAppName.text = getAppName()
        binding.tvAppDesc.text = "美图&抠图&证件照\n一键搞定"
        // Glide's RoundedCorners takes its radius in pixels, so the icon gets 8px corners.
        Glide.with(this).load(getAppIcon()).transform(RoundedCorners(8)).into(binding.icon)
        binding.tvPrivate.setOnClickListener {
            CommonWebActivity.startActivity(activity, "隐私政策", App.ref.privateUrl())
        }
        binding.tvProtocol.setOnClickListener {
            CommonWebActivity.startActivity(activity, "用户协议", App.ref.protocolUrl())
        }
        binding.cvRegister.setOnClickListener {
            // Starting through registerResult rather than a plain startActivity is what lets a
            // RESULT_OK from RegisterActivity trigger the prefill above.
            registerResult.launch(Intent(activity, RegisterActivity::class.java))
        }
        binding.cvLogin.setOnClickListener {
            checkAgree {
                // Null text becomes an empty string, and trimming turns whitespace-only input into
                // an empty string too, which accountLogin then rejects.
                val username = binding.etUser.text?.toString()?.trim() ?: ""
                val password = binding.etPwd.text?.toString()?.trim() ?: ""
                accountLogin(username, password)
            }
        }
    }

    fun isAgree(): Boolean = binding.checkbox.isChecked

    /**
     * Runs func only when the agreement box is ticked; otherwise it shows a toast and does nothing
     * else.
     */
    fun checkAgree(func: () -> Unit) {
        if (!isAgree()) {
            toast("请仔细阅读我们的用户协议与隐私政策并同意勾选.")
        } else {
            func()
        }
    }

    private fun goMain() {
        ActivityHelper(this, MainActivity::class.java).newTask().startActivity()
        // Finishing here removes the login screen, so going back from the main screen does not
        // return to it.
        finish()
    }

    private fun accountLogin(username: String, password: String) {
        if (username.isNotEmpty() && password.isNotEmpty()) {
            when {
                // Lengths are measured after trimming, and the username is checked first, so only
                // one toast appears; for example, a 33-character name is rejected before any login
                // call.
                username.length > 32 -> {
                    toast("用户名不超过32位字符")
                }
                password.length > 32 -> {
                    toast("密码不超过32位字符")
                }
                else -> {
                    launch {
                        progressDialog.show("正在登录,请稍后...")
                        // The dialog is shown before this call and dismissed afterwards for both
                        // Success and Error; any other result only dismisses the dialog.
                        val result = userViewModel.login(username, password)
                        if (result is DataResult.Success) {
                            goMain()
                        } else if (result is DataResult.Error) {
                            result.toast(context)
                        }
                        progressDialog.dismiss()
                    }
                }
            }
        } else {
            toast("用户名和密码不能为空")
        }
    }
}
