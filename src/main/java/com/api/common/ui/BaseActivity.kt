/*
 * Provides a base activity that inflates a view binding of type VB, applies the app-wide status
 * bar mode, binds a shared toolbar layout when an AppBarLayout is found, and then calls the
 * subclass hooks initView and loadData in that order. Title and back-icon calls go through
 * toolbarBinding and fall back to the platform title when no toolbar was found. A main-thread
 * coroutine scope runs ui blocks and is cancelled in onDestroy. Analytics resume and pause calls,
 * and forwarding of activity results to fragments, are also handled here.
 */
package com.api.common.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.api.common.categories.findView
import com.api.common.categories.viewBindingInflate
import com.api.common.databinding.CommonAppToolbarBinding
import com.api.common.util.QMUIStatusBarHelper
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    var toolbarBinding: CommonAppToolbarBinding? = null
    lateinit var context: Context
    lateinit var activity: FragmentActivity
    /**
     * Named after the runtime subclass so its coroutines can be told apart; cancelled in
     * onDestroy, so ui jobs do not outlive the activity.
     */
    private val uiScope = MainScope() + CoroutineName(javaClass.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewBindingInflate()
        setContentView(binding.root)
        // Reads the app-wide setting through BaseApp.ref, which must already have been set in
        // BaseApp.onCreate.
        val appearanceLight = BaseApp.ref.isAppearanceLightStatusBars()
        if (appearanceLight) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else if (!appearanceLight) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        activity = this@BaseActivity
        context = applicationContext
        // The toolbar is bound before initView so that subclasses can call setTitle or
        // showBackDrawable from there.
        initToolbar()
        initView(savedInstanceState)
        loadData()
    }

    private fun initToolbar() {
        requireBinding {
            if (it.root is ViewGroup) {
                // Only when the layout holds an AppBarLayout is the shared toolbar bound;
                // otherwise toolbarBinding stays null and every toolbar call becomes a no-op.
                val appBar = findView(it.root as ViewGroup, AppBarLayout::class.java)
                if (appBar != null) {
                    toolbarBinding = CommonAppToolbarBinding.bind(appBar)
                }
            }
            requireToolbarBinding { bind ->
                setSupportActionBar(bind.toolbar)
                supportActionBar?.apply {
                    // 默认不显示返回键
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowTitleEnabled(false) //关闭默认的标题
                }
                bind.toolbar.title = ""
            }
        }
    }

    open fun backDrawable(): Drawable? = null

    fun showBackDrawable(drawable: Drawable? = null, collapseIcon: Drawable? = null) {
        val ab = supportActionBar
        val activityDrawable = backDrawable()
        val appDrawable = BaseApp.ref.backDrawable()
        // Priority is the activity override, then the app-wide icon, then the argument; with no
        // overrides and no argument, realDrawable is null and the default up arrow is shown
        // instead.
        val realDrawable = if (activityDrawable == null) {
            appDrawable ?: drawable
        } else {
            activityDrawable
        }
        requireToolbarBinding {
            if (realDrawable != null) { //使用自己的返回键图标
                it.toolbar.setNavigationIcon(realDrawable) //设置返回键图标
                it.toolbar.collapseIcon = collapseIcon
            } else {
                ab?.setDisplayHomeAsUpEnabled(true)
            }
            it.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    fun getToolbarTitle(): String {
        return toolbarBinding?.toolbarTitle?.text?.toString() ?: this.title.toString()
    }

    /**
     * Writes to the custom title view when a toolbar is bound, because initToolbar switches off
     * the built-in title.
     */
    override fun setTitle(title: CharSequence?) {
        if (toolbarBinding != null) {
            toolbarBinding?.toolbarTitle?.text = title
        } else {
            super.setTitle(title)
        }
    }

    override fun setTitle(title: Int) {
        if (toolbarBinding != null) {
            setTitle(resources.getText(title))
        } else {
            super.setTitle(title)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        toolbarBinding = null
        uiScope.cancel()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    fun requireBinding(): VB {
        return binding
    }

    fun requireBinding(bindFunc: (VB) -> Unit) {
        bindFunc.invoke(binding)
    }

    fun requireToolbarBinding(bindFunc: (CommonAppToolbarBinding) -> Unit) {
        toolbarBinding?.let {
            bindFunc.invoke(it)
        }
    }

    /**
     * Launches block on the main scope; exceptions it throws are logged rather than crashing the
     * app, and the returned Job lets callers cancel it early.
     */
    fun ui(block: suspend CoroutineScope.() -> Unit): Job {
        return uiScope.launch {
            try {
                block()
            } catch (e: Exception) {
                Logger.e(e, e.message.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives the result, not only the one that asked, so each fragment must
        // check requestCode itself.
        for (fragment: Fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun getLifecycleOwner(): LifecycleOwner {
        return this@BaseActivity
    }
}
