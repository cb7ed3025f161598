/*
 * Checks and requests the legacy read and write external storage permissions and, when asked, the
 * Android 11 all-files access, then runs a callback once access is in place. The activity and
 * fragment overloads build a PermissionMediator and delegate to the overload that takes one. That
 * overload requests the runtime pair if needed, then, when requestStorageManager is true, passes
 * control to checkSdcardPermissionAndroid11. That method either runs the callback or shows a
 * dialog that opens the system all-files settings screen.
 */
package com.api.common.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.customview.customView
import com.api.common.categories.getAppName
import com.api.common.categories.showMaterialDialog
import com.api.common.databinding.CommonDialogPermission11Binding
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/**
 * 储存权限
 */
object SdcardPermission {

    /**
     * 存储权限判断
     */
    fun hasSdcardPermission(context: Context, requestStorageManager: Boolean = false): Boolean {
        var granted = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).all {
            PermissionX.isGranted(context, it)
        }
        // On API 30 and above with the flag set, the result also requires all-files access; below
        // API 30 the flag changes nothing.
        if (requestStorageManager && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted = granted && Environment.isExternalStorageManager()
        }
        return granted
    }

    /**
     * 存储权限
     * func 授权通过后执行
     */
    fun requestSdcardPermission(
        context: FragmentActivity,
        requestStorageManager: Boolean = false,
        func: () -> Unit
    ) {
        val collection = PermissionX.init(context)
        requestSdcardPermission(context, requestStorageManager, collection, func)
    }

    fun requestSdcardPermission(
        fragment: Fragment,
        requestStorageManager: Boolean = false,
        func: () -> Unit
    ) {
        // requireActivity throws if the fragment is detached, so call this only while it has a
        // host activity.
        val activity = fragment.requireActivity()
        val collection = PermissionX.init(fragment)
        requestSdcardPermission(activity, requestStorageManager, collection, func)
    }

    fun requestSdcardPermission(
        context: FragmentActivity,
        requestStorageManager: Boolean = false,
        collection: PermissionMediator,
        func: () -> Unit
    ) {
        val ps = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (
            ps.all {
                PermissionX.isGranted(context, it)
            }
        ) {
            // With both runtime permissions already held, the flag decides whether the all-files
            // check runs before the callback.
            if (requestStorageManager) {
                checkSdcardPermissionAndroid11(context, func)
            } else {
                func()
            }
        } else {
            collection.permissions(*ps)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "运行核心功能需要您的授权", "授权", "拒绝")
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "运行核心功能需要您的授权,去APP设置界面授权[读写手机存储]权限.",
                        "去授权",
                        "拒绝"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // The else-if condition always holds when this branch is skipped, so it
                        // acts as a plain else.
                        if (requestStorageManager) {
                            checkSdcardPermissionAndroid11(context, func)
                        } else if (!requestStorageManager) {
                            func()
                        }
                    }
                }
        }
    }

    /**
     * android 11 的权限判断
     */
    fun checkSdcardPermissionAndroid11(activity: FragmentActivity, func: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                func()
            } else {
                // The same binding root is passed to customView, so setting its text after the
                // dialog opens still shows in the dialog.
                val binding = CommonDialogPermission11Binding.inflate(activity.layoutInflater)
                activity.showMaterialDialog {
                    title(text = "手动授权")
                    customView(view = binding.root)
                    positiveButton(text = "授权") {
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        // Opening the settings screen does not run func; the caller has to check
                        // or request again after the user returns.
                        activity.startActivity(intent)
                    }
                    negativeButton(text = "取消")
                }
                binding.tvAppName.text = activity.getAppName()
                binding.tvContent.text =
                    "由于Android11对访问[手机储存]权限变更,需要您去授权[${activity.getAppName()}][所有文件访问权限],我们才能处理[手机存储]中的文件."
            }
        } else {
            // Below API 30 there is no all-files permission to ask for, so the callback runs
            // directly.
            func()
        }
    }
}
