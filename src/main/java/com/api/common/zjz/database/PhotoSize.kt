/*
 * Serializable holder for a size name and its wpx and hpx values.
 */
package com.api.common.zjz.database

import java.io.Serializable

class PhotoSize : Serializable {
    var name: String = ""
    var wpx: Int = 0
    var hpx: Int = 0
}
