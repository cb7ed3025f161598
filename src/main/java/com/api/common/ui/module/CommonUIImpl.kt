/*
 * Implements CommonUI on top of one FragmentActivity. That activity is the inflation source, the
 * dialog host and the context for launching CommonWebActivity. The launcher dialog links its two
 * text views to web pages through webactivity. It calls success only after the user accepts.
 */
package com.api.common.ui.module

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.customview.customView
import com.api.common.categories.showMaterialDialogNoAutoDismiss
import com.api.common.ui.activity.CommonWebActivity
import com.api.common.ui.databinding.CommonDialogLuancherBinding
import com.api.common.ui.databinding.CommonEmptyBinding
import kotlin.system.exitProcess

class CommonUIImpl(val activity: FragmentActivity) : CommonUI {
    override fun showLauncherDialog(protocolUrl: String, privateUrl: String, success: () -> Unit) {
        val popupView = CommonDialogLuancherBinding.inflate(activity.layoutInflater)
        // Tapping either link opens the page in CommonWebActivity. The dialog closes only through
        // the button handlers, which dismiss it themselves.
        popupView.tvProtocol.setOnClickListener {
            webactivity("用户协议", protocolUrl)
        }
        popupView.tvPrivate.setOnClickListener {
            webactivity("隐私政策", privateUrl)
        }
        activity.showMaterialDialogNoAutoDismiss {
            title(text = "温馨提示")
            customView(view = popupView.root)
            positiveButton(text = "同意") {
                it.dismiss()
                success()
            }
            // Refusing ends the whole process with status 0, so success is never called and the
            // app does not continue without consent.
            negativeButton(text = "拒绝") {
                it.dismiss()
                exitProcess(0)
            }
        }
    }

    override fun webactivity(title: String, url: String) {
        CommonWebActivity.startActivity(activity, title, url)
    }

    override fun emptyView(action: (() -> Unit)?): View {
        val emptyBinding = CommonEmptyBinding.inflate(LayoutInflater.from(activity))
        // With a null action the empty image gets no click listener. Otherwise each tap calls the
        // action again.
        action?.let { ac -> emptyBinding.ivEmpty.setOnClickListener { ac() } }
        return emptyBinding.root
    }
}
