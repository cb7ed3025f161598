/*
 * Shows a web page in a WebView whose title and URL come from the intent extras that startActivity
 * sets. The page's JavaScript can reach this activity under the name DuanZiObject. initView reads
 * the extras, enables JavaScript and loads the URL. The page can then call getAppName,
 * getCompanyName and getKefuQQ, which return the app name and metadata values with built-in
 * defaults.
 */
package com.api.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.api.common.categories.getAppName
import com.api.common.categories.metaData
import com.api.common.categories.showBack
import com.api.common.ui.databinding.CommonActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonWebActivity : Hilt_CommonWebActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null intent makes the activity finish and return before touching the WebView, because
        // the title and URL reads below dereference intent.
        if (intent != null) {
            showBack()
        } else {
            finish()
            return
        }
        title = intent.getStringExtra(EXTRA_TITLE)
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.defaultTextEncodingName = "utf-8"
        // 将js回调注册到h5方法,这样h5中就可以调用DuanZiObject
        binding.web.addJavascriptInterface(this, "DuanZiObject")
        // A missing URL extra leaves the WebView blank instead of failing.
        intent.getStringExtra(EXTRA_URL)?.let { binding.web.loadUrl(it) }
    }

    fun companyName(): String {
        return metaData("COMPANY_NAME", "本公司")
    }

    fun qq(): String {
        return metaData("KEFU_QQ", "123456789")
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        fun startActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    // 向js注册该方法
    @JavascriptInterface
    fun getAppName(): String {
        return applicationContext.getAppName()
    }

    // 向js注册该方法
    @JavascriptInterface
    fun getCompanyName(): String {
        return companyName()
    }

    // 向js注册该方法
    @JavascriptInterface
    fun getKefuQQ(): String {
        return qq()
    }

    override fun loadData() {}
}
