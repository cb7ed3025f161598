/*
 * Base fragment that inflates its view binding in onCreateView only while no root view is held,
 * then runs initView followed by loadData on each new view. onDestroyView drops the root so the
 * next view gets a fresh binding. onResume and onPause report page start and end to Umeng
 * analytics under the class's simple name. A main-thread coroutine scope, cancelled in onDestroy,
 * backs ui().
 */
package com.api.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.api.common.categories.viewBindingInflate
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class BaseFragment<VB : ViewBinding>(contentLayoutId: Int = 0) : Fragment(contentLayoutId), UIFragment<VB> {

    /**
     * Lateinit: reading it before the first onCreateView throws.
     */
    lateinit var binding: VB
    private var root: View? = null

    /**
     * Named after the concrete class. It lives until onDestroy, so its jobs can outlast the view.
     */
    private val uiScope = MainScope() + CoroutineName(javaClass.name)
    var baseActivity: BaseActivity<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Null when the host activity is not a BaseActivity.
        baseActivity = requireActivity() as? BaseActivity<*>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no root is held, so a second call without onDestroyView returns the
        // same view.
        if (null == root) {
            binding = viewBindingInflate(container, false)
            root = binding.root
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView always runs before loadData, so views are set up before data arrives.
        initView(savedInstanceState)
        loadData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    fun requireBinding(): VB = binding

    /**
     * Runs the block with the binding as receiver.
     */
    fun requireBinding(bindFunc: VB.() -> Unit) {
        bindFunc(requireBinding())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the old root would be returned for the next view.
        root = null
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.cancel()
    }

    /**
     * Exceptions thrown by the block are logged and not rethrown, so the Job completes instead of
     * failing.
     */
    fun ui(block: suspend CoroutineScope.() -> Unit): Job = uiScope.launch {
        try {
            block()
        } catch (e: Exception) {
            Logger.e(e, "${e.message}")
        }
    }

    val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onFragmentShow() {}

    override fun currentFragment(): BaseFragment<VB> = this

}
