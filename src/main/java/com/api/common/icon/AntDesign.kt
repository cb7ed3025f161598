/*
 * Registers the AntDesign font resource as an Iconics typeface under the ant prefix. Because its
 * character map is empty, iconCount is 0 and icons is an empty list. getIcon throws
 * IllegalArgumentException for every key, so the font loads but no icon name resolves to a glyph.
 */
package com.api.common.icon

import com.api.common.fonticon.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/**
 * The AntDesign font, registered with Iconics under the prefix "ant"; it maps no icon names.
 */
object AntDesign : ITypeface {

    override val fontRes: Int
        get() = R.font.antdesign_font_v1_0_0

    override val characters: Map<String, Char>
        get() = emptyMap()

    override val mappingPrefix: String
        get() = "ant"

    override val fontName: String
        get() = "AntDesign"

    override val version: String
        get() = "1.0.0"

    override val iconCount: Int
        get() = characters.size

    override val icons: List<String>
        get() = characters.keys.toList()

    override val author: String
        get() = "Ant Design"

    override val url: String
        get() = "https://ant.design"

    override val description: String
        get() = "Ant Design icon font"

    override val license: String
        get() = "MIT"

    override val licenseUrl: String
        get() = "https://opensource.org/licenses/MIT"

    override fun getIcon(key: String): IIcon {
        throw IllegalArgumentException("AntDesign 没有图标 $key")
    }
}
