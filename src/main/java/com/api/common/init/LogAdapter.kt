/*
 * Logger adapter that logs every priority and tag when the flag is true and nothing when it is
 * false.
 */
package com.api.common.init

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy

class LogAdapter(private val enable:Boolean,formatStrategy: FormatStrategy) : AndroidLogAdapter(formatStrategy) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return enable
    }

}
