/*
 * Registers the Phosphor font with Iconics under the pho prefix and resolves icon names through
 * two enums. characters is built on first use, and iconCount and icons read from it. getIcon tries
 * Icon.valueOf and, when that throws, Icon2.valueOf; Icon2 declares no constants. An unknown key
 * therefore ends in the IllegalArgumentException thrown by Icon2.valueOf.
 */
package com.api.common.icon

import com.api.common.fonticon.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface
import java.util.LinkedList

@Suppress("EnumEntryName")
object Phosphor : ITypeface {

    override val fontRes: Int
        get() = R.font.phosphoricons_font_v1_0_0

    override val characters: Map<String, Char> by lazy {
        PhosphorCharacters()
    }

    override val mappingPrefix: String
        get() = "pho"

    override val fontName: String
        get() = "Phosphor"

    override val version: String
        get() = "1.0.0"

    override val iconCount: Int
        get() = characters.size

    /**
     * Builds a new LinkedList on each read, so callers can change it without touching the map.
     */
    override val icons: List<String>
        get() = characters.keys.toCollection(LinkedList())

    override val author: String
        get() = "Phosphor Icons"

    override val url: String
        get() = "https://phosphoricons.com"

    override val description: String
        get() = "Phosphor icon font"

    override val license: String
        get() = "MIT"

    override val licenseUrl: String
        get() = "https://opensource.org/licenses/MIT"

    /**
     * Looks the name up in Icon first, then in Icon2.
     */
    override fun getIcon(key: String): IIcon {
        return try {
            Icon.valueOf(key)
        } catch (e: IllegalArgumentException) {
            Icon2.valueOf(key)
        }
    }

    enum class Icon constructor(override val character: Char) : IIcon {
        /**
         * The constant's name is the whole icon key, prefix included, because valueOf matches the
         * key exactly as given.
         */
        pho_arrow_left('\u2190');

        /**
         * Each constant creates its typeface lazily, on first access.
         */
        override val typeface: ITypeface by lazy { PhosphorIconTypeface() }
    }

    enum class Icon2 constructor(override val character: Char) : IIcon {
        ;

        override val typeface: ITypeface by lazy { PhosphorIcon2Typeface() }
    }
}
