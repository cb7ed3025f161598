/*
 * Builds an Intent for a given FragmentActivity class through chainable calls that return the same
 * helper. It then starts that activity either plainly or for a result.
 */
package com.api.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class ActivityHelper(val context: Context, val clazz: Class<out FragmentActivity>) {
    /**
     * The intent is created once at construction. Flags and extras added through addFlags or apply
     * build up on it until a start call.
     */
    val intent = Intent(context, clazz)
    fun newTask(): ActivityHelper = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun addFlags(flag: Int): ActivityHelper {
        intent.addFlags(flag)
        return this
    }

    fun apply(block: (ActivityHelper) -> Unit): ActivityHelper {
        block(this)
        return this
    }

    fun startActivity() {
        context.startActivity(intent)
    }

    fun startActivityForResult(reqCode: Int) {
        // startActivityForResult exists only on Activity, so a plain Context is rejected with a
        // RuntimeException instead of starting anything.
        if (context is Activity) {
            context.startActivityForResult(intent, reqCode)
        } else {
            throw RuntimeException("startActivityForResult 需要用 activity 代替 context")
        }
    }
}
