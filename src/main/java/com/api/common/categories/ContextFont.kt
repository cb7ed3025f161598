/*
 * Wraps an icon in an IconicsDrawable from a Context, or from a Fragment via requireContext, which
 * throws when the fragment is unattached.
 */
package com.api.common.categories

import android.content.Context
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

fun Context.fontIcon(icon: IIcon): IconicsDrawable {
    return IconicsDrawable(this, icon)
}

fun Fragment.fontIcon(icon: IIcon): IconicsDrawable {
    return requireContext().fontIcon(icon)
}
