/*
 * Contract for fragments that react to being shown and return themselves as a BaseFragment.
 */
package com.api.common.ui

import androidx.viewbinding.ViewBinding

interface UIFragment<T : ViewBinding> {

    fun onFragmentShow()

    fun currentFragment(): BaseFragment<T>
}
