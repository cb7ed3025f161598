/*
 * Binds a fragment's screen of account rows and acts on their taps: it shows the stored user name,
 * shows or hides the VIP badges, and opens activities or web pages. It also offers a logout dialog
 * and an account-deletion dialog. Deletion runs cancelAccount, then userViewModel.deleteAccount,
 * then exitLogin on success. exitLogin logs out, starts LoginActivity in a new task and finishes
 * the activities above it. The badge image is refreshed both in onResume and when BuyVipActivity
 * returns RESULT_OK.
 */
package com.pribevel.psapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.customview.customView
import com.api.common.DataResult
import com.api.common.cache.CommonCache
import com.api.common.categories.launch
import com.api.common.categories.showMaterialDialog
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.ui.CommonUIRes
import com.api.common.ui.module.CommonUI
import com.api.common.util.ActivityHelper
import com.blankj.utilcode.util.ActivityUtils
import com.sl.network.CacheUtils
import com.sl.network.constants.FeatureEnum
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.DialogCancelAccountBinding
import com.pribevel.psapp.ui.activity.BuyVipActivity
import com.pribevel.psapp.ui.activity.GuanyuActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.ShareActivity
import com.pribevel.psapp.ui.activity.YijianActivity
import com.pribevel.psapp.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShezhiFragment : Hilt_ShezhiFragment() {

    @Inject
    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var commonUI: CommonUI

    /**
     * Scoped to this fragment and created lazily on first access, so the deletion and logout
     * coroutines share one instance.
     */
    val userViewModel by viewModels<UserViewModel>()

    @Inject
    lateinit var cache: CommonCache

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Read once per initView; when false both badge views stay hidden and changeShowVipImage
        // leaves the image alone.
        val needPay = CacheUtils.isNeedPay()
        binding.ivVip.isVisible = needPay
        binding.ivDingyueVip.isVisible = needPay
        binding.tvUser.text = "用户名:" + cache.getUserName()
        binding.ivDingyueVip.setOnClickListener {
            buyVipResult.launch(Intent(requireActivity(), BuyVipActivity::class.java))
        }
        binding.cvExitLogin.setOnClickListener {
            showLoginOutDialog()
        }
        binding.cvCancelAccount.setOnClickListener {
            showCancelAccountDialog()
        }
        binding.llYijian.setOnClickListener {
            ActivityHelper(requireActivity(), YijianActivity::class.java).startActivity()
        }
        binding.llXieyi.setOnClickListener {
            commonUI.webactivity("用户协议", App.ref.protocolUrl())
        }
        binding.llYinsi.setOnClickListener {
            commonUI.webactivity("隐私政策", App.ref.privateUrl())
        }
        binding.llFenxiang.setOnClickListener {
            ActivityHelper(requireActivity(), ShareActivity::class.java).startActivity()
        }
        binding.llGuanyu.setOnClickListener {
            ActivityHelper(requireActivity(), GuanyuActivity::class.java).startActivity()
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Launching from a click listener happens later, which is
     * allowed.
     */
    private val buyVipResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                changeShowVipImage()
            }
        }

    override fun onResume() {
        super.onResume()
        changeShowVipImage()
    }

    fun changeShowVipImage() {
        // canUse(IMAGE_EDIT) true gives ic_vip and false gives ic_no_vip.
        if (CacheUtils.isNeedPay()) {
            val canUse = CacheUtils.canUse(FeatureEnum.IMAGE_EDIT)
            binding.ivVip.setImageResource(if (canUse) CommonUIRes.ic_vip else CommonUIRes.ic_no_vip)
        }
    }

    fun showLoginOutDialog() {
        showMaterialDialog {
            title(text = "退出登录")
            message(text = "是否退出登录?")
            positiveButton(text = "退出") {
                exitLogin()
            }
            negativeButton(text = "取消")
        }
    }

    fun showCancelAccountDialog() {
        // This local binding shadows the fragment's binding. It is inflated on each call, so the
        // input field starts empty every time the dialog opens.
        val binding = DialogCancelAccountBinding.inflate(layoutInflater)
        showMaterialDialog {
            title(text = "注销账号")
            customView(view = binding.root)
            positiveButton(text = "注销") {
                // Text is read only when the positive button is pressed; null text skips
                // cancelAccount entirely.
                binding.tvCancelAccount.text?.toString()?.let { cancelAccount(it) }
            }
            negativeButton(text = "取消")
        }
    }

    private fun cancelAccount(text: String) {
        // The typed text must exactly match the dialog's title string. Empty input gets one toast
        // and any other mismatch gets a different one.
        if (text == "注销账号") {
            launch {
                progressDialog.show("正在注销账号...")
                // The cached password is sent with the deletion request.
                val password = CacheUtils.getUserPassword().password
                val result = userViewModel.deleteAccount(password)
                if (result is DataResult.Success) {
                    toast("注销成功")
                    // exitLogin starts its own coroutine rather than running inside this one.
                    exitLogin()
                } else if (result is DataResult.Error) {
                    toast(result.msg)
                }
                progressDialog.dismiss()
            }
        } else {
            if (text.isEmpty()) toast("请输入注销账号") else toast("输入有误")
        }
    }

    private fun exitLogin() {
        launch {
            userViewModel.logout()
            ActivityHelper(requireActivity(), LoginActivity::class.java).newTask().startActivity()
            // With false, LoginActivity itself is kept while the activities above it are finished.
            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
        }
    }
}
