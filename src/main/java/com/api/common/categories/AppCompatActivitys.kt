/*
 * Extension helpers for activities. They cover reflective ViewBinding inflation with the
 * activity's layoutInflater and toolbar setup with an optional back button. They also build an
 * Intent for a reified target and MaterialDialog builders. Each show helper applies a shared theme
 * style and a 10f corner radius, runs the caller's configuration block, then shows the dialog.
 * Permission checks and requests are passed straight to SdcardPermission and CameraPermission.
 */
package com.api.common.categories

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.api.common.R
import com.api.common.util.ActivityHelper
import com.api.common.util.CameraPermission
import com.api.common.util.SdcardPermission

/////////////////////////////////////////////////////////////////////////////////////
////////////////////////////AppCompatActivity/////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> AppCompatActivity.viewBindingInflate(idx: Int = 0): VB {
    // Same type-argument lookup as viewBindingBind, but the static inflate(LayoutInflater) method
    // is invoked with this activity's layoutInflater.
    return viewBindingClazz<VB>(idx).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB
}


fun AppCompatActivity.setToolbar(
    toolbar: Toolbar, showBack: Boolean = false,
    back: () -> Unit = this::onBackPressed,
) {
    // setSupportActionBar must come first, or supportActionBar below would not refer to this
    // toolbar.
    setSupportActionBar(toolbar)
    if (showBack) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener is only installed when showBack is true; back defaults to onBackPressed.
        toolbar.setNavigationOnClickListener {
            back()
        }
    }
}

/////////////////////////////////////////////////////////////////////////////////////
////////////////////////////Activity/////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////

inline fun <reified T> Activity.newIntent(): Intent {
    return Intent(this, T::class.java)
}

/////////////////////////////////////////////////////////////////////////////////////
////////////////////////////FragmentActivity/////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////

fun FragmentActivity.materialDialog(): MaterialDialog {
    return MaterialDialog(withTheme(R.style.material_dialog_color))
}

fun FragmentActivity.materialDialogBottomSheet(): MaterialDialog {
    return MaterialDialog(
        withTheme(R.style.material_dialog_color),
        BottomSheet(LayoutMode.WRAP_CONTENT)
    )
}

fun FragmentActivity.showMaterialDialog(func: MaterialDialog.() -> Unit): MaterialDialog {
    val dialog = materialDialog()
    // The radius is set before func runs, so the caller's block can override it.
    dialog.cornerRadius(10f)
    dialog.func()
    // lifecycleOwner ties the dialog to this activity's lifecycle so it is dismissed with the
    // activity.
    dialog
        .lifecycleOwner(this)
        .show()
    return dialog
}

fun FragmentActivity.showMaterialDialogNoAutoDismiss(func: MaterialDialog.() -> Unit): MaterialDialog {
    val dialog = materialDialog()
    // Neither an outside touch nor back cancels this dialog, and no lifecycleOwner is attached
    // here, unlike showMaterialDialog, so closing it is up to whoever holds the returned dialog.
    dialog.cancelOnTouchOutside(false)
    dialog.cancelable(false)
    dialog.cornerRadius(10f)
    dialog.func()
    dialog.show()
    return dialog
}

fun FragmentActivity.showMaterialDialogBottomSheet(func: MaterialDialog.() -> Unit): MaterialDialog {
    // Same order as showMaterialDialog, but the dialog is a bottom sheet sized to wrap its
    // content.
    val dialog = materialDialogBottomSheet()
    dialog.cornerRadius(10f)
    dialog.func()
    dialog
        .lifecycleOwner(this)
        .show()
    return dialog
}



fun FragmentActivity.hasSdcardPermission(): Boolean {
    return SdcardPermission.hasSdcardPermission(this)
}

fun FragmentActivity.checkSdcardPermission(requestStorageManager: Boolean = false, func: () -> Unit) {
    // requestStorageManager and func are passed through unchanged; when func runs is decided by
    // SdcardPermission.
    SdcardPermission.requestSdcardPermission(this, requestStorageManager, func)
}

fun FragmentActivity.hasCameraPermission(): Boolean {
    return CameraPermission.hasCameraPermission(this)
}

fun FragmentActivity.checkCameraPermission(func: () -> Unit) {
    CameraPermission.checkCameraPermission(this, func)
}


inline fun <reified T : FragmentActivity> FragmentActivity.helper(): ActivityHelper {
    // The reified T supplies the class handed to ActivityHelper together with this activity.
    return ActivityHelper(this, T::class.java)
}
