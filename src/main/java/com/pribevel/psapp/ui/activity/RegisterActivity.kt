/*
 * Registration screen: it shows the app name and icon, opens the privacy policy and user agreement
 * pages, and registers an account from three text fields. A register tap first goes through
 * checkAgree. accountRegister then validates the input locally and calls UserViewModel.register
 * inside a coroutine while a progress dialog is shown. On success goLogin returns RESULT_OK to the
 * caller and closes the screen; on error the DataResult.Error is shown as a toast.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.api.common.DataResult
import com.api.common.cache.CommonCache
import com.api.common.categories.getAppIcon
import com.api.common.categories.getAppName
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.BaseActivity
import com.api.common.ui.activity.CommonWebActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.ActivityRegisterBinding
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 注册页面
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    @Inject
    lateinit var commonCache: CommonCache

    @Inject
    lateinit var progressDialog: ProgressDialog

    private val userViewModel: UserViewModel by viewModels()

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvAppName.text = getAppName()
        binding.tvAppDesc.text = "美图&抠图&证件照\n一键搞定"
        // The app icon is drawn with rounded corners of 8 pixels.
        Glide.with(this).load(getAppIcon()).transform(RoundedCorners(8))
            .into(binding.icon)
        binding.tvPrivate.setOnClickListener {
            CommonWebActivity.startActivity(activity, "隐私政策", App.ref.privateUrl())
        }
        binding.tvProtocol.setOnClickListener {
            CommonWebActivity.startActivity(activity, "用户协议", App.ref.protocolUrl())
        }
        binding.cvRegister.setOnClickListener {
            // Registration only goes ahead when the agreement checkbox is ticked. The fields are
            // read when the button is clicked and trimmed, and null text becomes an empty string,
            // so input made only of spaces counts as empty.
            checkAgree {
                accountRegister(
                    binding.etUser.text?.toString()?.trim() ?: "",
                    binding.etPwd.text?.toString()?.trim() ?: "",
                    binding.etRePwd.text?.toString()?.trim() ?: ""
                )
            }
        }
        // This closes the screen without setting a result, unlike goLogin, so the caller cannot
        // tell it apart from a cancel.
        binding.cvLogin.setOnClickListener {
            finish()
        }
    }

    fun isAgree():Boolean{
        return binding.checkbox.isChecked
    }

    /**
     * Runs func only when the checkbox is checked; otherwise it shows a toast and does nothing
     * else.
     */
    fun checkAgree(func: () -> Unit) {
        if (!isAgree()) {
            toast("请仔细阅读我们的用户协议与隐私政策并同意勾选.")
        } else {
            func()
        }
    }

    /**
     * 初始化数据
     */
    override fun loadData() {
        super.loadData()
    }

    /**
     * 去登录页面
     */
    private fun goLogin() {
        // RESULT_OK tells the screen that launched this one that an account was created.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 执行注册操作
     */
    private fun accountRegister(userName: String, password: String, rePassword: String) {
        // The checks run in order and stop at the first failure: any empty field, then a user name
        // over 32 characters, then a password over 32, then a mismatch. For example, a
        // 33-character name is rejected before the two passwords are ever compared.
        if (userName.isNotEmpty() && password.isNotEmpty() && rePassword.isNotEmpty()) {
            if (userName.length > 32) {
                toast("用户名不超过32位字符")
                return
            }
            if (password.length > 32) {
                toast("密码不超过32位字符")
                return
            }
            if (password != rePassword) {
                toast("两次输入密码不一致")
                return
            }
            launch {
                progressDialog.show("正在注册,请稍后...")
                val result = userViewModel.register(userName, password)
                when (result) {
                    is DataResult.Success -> {
                        goLogin()
                    }
                    is DataResult.Error -> {
                        result.toast(context)
                    }
                }
                // This runs after either result branch, so the dialog is closed on both success
                // and error.
                progressDialog.dismiss()
            }
        } else {
            toast("用户名和密码不能为空")
        }
    }

}
