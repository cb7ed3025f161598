/*
 * Declares activity-bound UI helpers that open a web page, build an empty-state view and show the
 * startup consent dialog.
 */
package com.api.common.ui.module

import android.view.View

interface CommonUI {
    fun webactivity(title: String, url: String)

    fun emptyView(action: (() -> Unit)?): View

    fun showLauncherDialog(protocolUrl: String, privateUrl: String, success: () -> Unit)
}
