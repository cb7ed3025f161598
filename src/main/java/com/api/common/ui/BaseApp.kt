/*
 * Keeps the application instance in a static reference for app-wide access and supplies
 * overridable defaults, no back icon and a light status bar; on Android 9 and later it adds hidden
 * API exemptions when the base context attaches.
 */
package com.api.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.multidex.MultiDexApplication
import org.lsposed.hiddenapibypass.HiddenApiBypass

open class BaseApp : MultiDexApplication() {
    companion object {
        lateinit var ref: BaseApp
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Android 9 及以上解除隐藏 API 限制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            HiddenApiBypass.addHiddenApiExemptions("")
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Reading ref before this line throws, since it is lateinit.
        ref = this
    }

    open fun backDrawable(): Drawable? = null

    open fun isAppearanceLightStatusBars(): Boolean {
        return true
    }
}
