/*
 * Checks and requests the microphone permission alone, or the microphone plus camera pair, through
 * PermissionX, and runs a callback once every permission in the chosen set is granted. Each public
 * request overload builds a PermissionMediator from the activity or fragment. It hands that
 * mediator, a permission array and a matching array of display names to one private routine, which
 * either runs the callback at once or starts the request.
 */
package com.api.common.util

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

object MediaPermission {

    private val psAudio = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Display names for the go-to-settings dialog; each names array pairs with its permissions
     * array by position, so pnVideo follows psVideo.
     */
    private val pnAudio = arrayOf("录音")
    private val psVideo = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    private val pnVideo = arrayOf("录音", "相机")

    fun hasAudioPermission(context: Context) = psAudio.all {
        PermissionX.isGranted(context, it)
    }

    fun hasVideoPermission(context: Context) = psVideo.all {
        PermissionX.isGranted(context, it)
    }

    fun requestAudioPermission(context: FragmentActivity, func: () -> Unit) {
        val collection = PermissionX.init(context)
        requestPermission(context, collection, psAudio, pnAudio, func)
    }

    fun requestAudioPermission(fragment: Fragment, func: () -> Unit) {
        // requireActivity throws if the fragment is not attached, so call this only while the
        // fragment has a host activity.
        val activity = fragment.requireActivity()
        val collection = PermissionX.init(fragment)
        requestPermission(activity, collection, psAudio, pnAudio, func)
    }

    fun requestVideoPermission(context: FragmentActivity, func: () -> Unit) {
        val collection = PermissionX.init(context)
        requestPermission(context, collection, psVideo, pnVideo, func)
    }

    fun requestVideoPermission(fragment: Fragment, func: () -> Unit) {
        val activity = fragment.requireActivity()
        val collection = PermissionX.init(fragment)
        requestPermission(activity, collection, psVideo, pnVideo, func)
    }

    private fun requestPermission(
        context: FragmentActivity,
        collection: PermissionMediator,
        ps: Array<String>,
        pn: Array<String>,
        func: () -> Unit
    ) {
        // When every permission is already held, no dialog appears and the callback runs right
        // away on the caller's thread.
        if (ps.all { PermissionX.isGranted(context, it) }) {
            func()
        } else {
            collection.permissions(*ps)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "运行核心功能需要您的授权", "授权", "拒绝")
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "运行核心功能需要您的授权,去APP设置界面授权[${
                            pn.joinToString(
                                ","
                            )
                        }]权限.",
                        "去授权",
                        "拒绝"
                    )
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        // The callback runs only when all requested permissions end up granted;
                        // after any denial nothing is called.
                        func()
                    }
                }
        }
    }

}
