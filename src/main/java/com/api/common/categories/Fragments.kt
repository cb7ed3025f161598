/*
 * Fragment extensions that inflate a view binding by reflection, post toasts through globalUi, and
 * build themed MaterialDialogs, either centered or as a bottom sheet, that are bound to the
 * fragment's lifecycle. They also forward permission checks and ActivityHelper creation to utility
 * classes. All of them go through requireActivity or requireContext, so they throw if the fragment
 * is not attached.
 */
package com.api.common.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.api.common.R
import com.api.common.globalUi
import com.api.common.util.ActivityHelper
import com.api.common.util.CameraPermission
import com.api.common.util.SdcardPermission

// Calls the static inflate method of the generated binding class found at the given type argument index.
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.viewBindingInflate(
    group: ViewGroup?,
    attach: Boolean,
    idx: Int = 0,
): VB {
    // Boolean::class.java is the primitive boolean class, which matches the generated static
    // inflate(LayoutInflater, ViewGroup, boolean) signature. Invoking with a null receiver works
    // because that method is static.
    val method = viewBindingClazz<VB>(idx).getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    return method.invoke(null, LayoutInflater.from(requireActivity()), group, attach) as VB
}

fun Fragment.toast(message: String) {
    // The application context is taken before the toast is posted through globalUi, so it still
    // shows when the fragment is detached before the block runs.
    val context = requireContext().applicationContext
    globalUi {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.materialDialog(): MaterialDialog {
    return MaterialDialog(
        windowContext = requireActivity().withTheme(R.style.material_dialog_color)
    )
}

fun Fragment.materialDialogBottomSheet(): MaterialDialog {
    return MaterialDialog(
        windowContext = requireActivity().withTheme(R.style.material_dialog_color),
        dialogBehavior = BottomSheet(LayoutMode.WRAP_CONTENT)
    )
}

fun Fragment.showMaterialDialog(
    func: MaterialDialog.() -> Unit,
): MaterialDialog {
    // The corner radius is set before func, so func can override it. lifecycleOwner is set last,
    // which ties the dialog to this fragment, so it is dismissed when the fragment is destroyed.
    val dialog = materialDialog().apply {
        cornerRadius(10f)
        func()
        lifecycleOwner(this@showMaterialDialog)
    }
    dialog.show()
    return dialog
}

fun Fragment.showMaterialDialogBottomSheet(
    func: MaterialDialog.() -> Unit,
): MaterialDialog {
    // Same order as the centered dialog; only the bottom-sheet behavior differs.
    val dialog = materialDialogBottomSheet().apply {
        cornerRadius(10f)
        func()
        lifecycleOwner(this@showMaterialDialogBottomSheet)
    }
    dialog.show()
    return dialog
}

fun Fragment.hasSdcardPermission(): Boolean  {
    return SdcardPermission.hasSdcardPermission(requireContext())
}

/**
 * requestStorageManager is passed through unchanged to choose the kind of request, and func is
 * handed to SdcardPermission together with this fragment.
 */
fun Fragment.checkSdcardPermission(requestStorageManager: Boolean = false, func: () -> Unit) {
    SdcardPermission.requestSdcardPermission(this, requestStorageManager, func)
}

fun Fragment.hasCameraPermission(): Boolean {
    return CameraPermission.hasCameraPermission(requireContext())
}

fun Fragment.checkCameraPermission(func: () -> Unit) {
    CameraPermission.checkCameraPermission(this, func)
}

/**
 * Because T is reified, callers name the activity class only as a type argument, for example
 * helper<MainActivity>().
 */
inline fun <reified T : FragmentActivity> Fragment.helper(): ActivityHelper {
    return ActivityHelper(requireActivity(), T::class.java)
}
