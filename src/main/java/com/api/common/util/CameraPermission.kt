/*
 * Runs a callback only once the camera permission is held, and asks for it through PermissionX
 * when needed. The activity and fragment overloads each build a PermissionMediator and pass it to
 * the shared overload. That overload checks the current grant state first and, if the permission
 * is missing, requests it with explanation and settings dialogs. hasCameraPermission does the same
 * check without prompting.
 */
package com.api.common.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

object CameraPermission {

    fun checkCameraPermission(context: FragmentActivity, func: () -> Unit) {
        val collection = PermissionX.init(context)
        checkCameraPermission(context, collection, func)
    }

    fun checkCameraPermission(fragment: Fragment, func: () -> Unit) {
        // requireActivity throws if the fragment is not attached, so this must be called after
        // attachment.
        val activity = fragment.requireActivity()
        val collection = PermissionX.init(fragment)
        checkCameraPermission(activity, collection, func)
    }

    fun checkCameraPermission(context: FragmentActivity, collection: PermissionMediator, func: () -> Unit) {
        val permissions: Array<String> = arrayOf<String>(
            android.Manifest.permission.CAMERA,
        )
        // Starts as granted and is cleared by any missing permission in the array, so func runs at
        // once only when all are held.
        var isGranted = true
        for (s in permissions) {
            if (!PermissionX.isGranted(context, s)) {
                isGranted = false
            }
        }
        if (isGranted) {
            func()
        } else {
            // The rationale dialog covers denied permissions that can still be requested. The
            // settings dialog covers those that can only be granted from the app settings screen.
            collection.permissions(*permissions).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "运行核心功能需要您的授权", "授权", "拒绝");
            }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "运行核心功能需要您的授权,去APP设置界面授权[相机]权限.", "去授权", "拒绝")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // func runs only when every requested permission was granted. Any denial
                        // runs nothing and reports nothing to the caller.
                        func()
                    }
                }
        }
    }

    fun hasCameraPermission(context: Context): Boolean {
        val permissions: Array<String> = arrayOf<String>(
            android.Manifest.permission.CAMERA,
        )
        return permissions.all {
            PermissionX.isGranted(context, it)
        }
    }
}
