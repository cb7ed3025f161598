/*
 * One startup step, called by CommonInitImpl.initAll with the context.
 */
package com.api.common.init

import android.content.Context

interface Init {
    fun initContext(context: Context)
}
