/*
 * Registers the Phosphor font with Iconics during androidx startup; IconicsInitializer is listed
 * as a dependency so it completes first, and the font object is returned.
 */
package com.api.common.icon

import android.content.Context
import androidx.startup.Initializer
import com.mikepenz.iconics.typeface.ITypeface
import com.mikepenz.iconics.typeface.IconicsHolder
import com.mikepenz.iconics.typeface.IconicsInitializer

class PhosphorInitializer : Initializer<ITypeface> {
    override fun create(context: Context): ITypeface {
        IconicsHolder.registerFont(Phosphor)
        return Phosphor
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(IconicsInitializer::class.java)
    }
}
