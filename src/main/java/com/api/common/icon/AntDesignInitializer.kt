/*
 * Registers the AntDesign font with Iconics during androidx startup and returns that same font
 * object as the initializer's result. IconicsInitializer is listed as a dependency so it runs
 * first.
 */
package com.api.common.icon

import android.content.Context
import androidx.startup.Initializer
import com.mikepenz.iconics.typeface.ITypeface
import com.mikepenz.iconics.typeface.IconicsHolder
import com.mikepenz.iconics.typeface.IconicsInitializer

class AntDesignInitializer : Initializer<ITypeface> {
    override fun create(context: Context): ITypeface {
        IconicsHolder.registerFont(AntDesign)
        return AntDesign
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(IconicsInitializer::class.java)
    }
}
