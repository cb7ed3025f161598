/*
 * Hosts a tab bar over a ViewPager2 with two pages: the image-processing list and the fragment
 * supplied by zjz. Tab titles are matched to pages by index through TabLayoutMediator. Swiping is
 * disabled, so pages change only by tapping a tab.
 */
package com.pribevel.psapp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.api.common.util.Weak
import com.api.common.zjz.module.Zjz
import com.google.android.material.tabs.TabLayoutMediator
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.FragmentZuopinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 作品
 */
@AndroidEntryPoint
class ZuopinFragment : Hilt_ZuopinFragment<FragmentZuopinBinding>(R.layout.fragment_zuopin) {

    @Inject
    lateinit var zjz: Zjz

    val fragmentsTitle = mutableListOf("图片处理", "证件照制作")
    /**
     * Lazy creation means zjz is read only when the adapter first asks for pages, after injection.
     * This order must match fragmentsTitle.
     */
    val fragments by lazy { mutableListOf<Fragment>(
        TupianChuliListFragment(), zjz.zjzListFragment()
    ) }

    val adapter by lazy { ZuopinFragmentAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        TabLayoutMediator(
            binding.tlTab,
            binding.viewPager
        ) { tab, position ->
            tab.text = if (position in 0..fragmentsTitle.lastIndex) {
                fragmentsTitle[position]
            } else {
                ""
            }
        }.attach()
    }

    class ZuopinFragmentAdapter(fragment: ZuopinFragment) :
        FragmentStateAdapter(fragment) {

        /**
         * The host is held weakly. If it is gone, the page count is 0.
         */
        val weak = Weak(fragment)

        override fun getItemCount(): Int = weak.get()?.fragments?.size ?: 0

        /**
         * A position with no page falls back to an empty Fragment.
         */
        override fun createFragment(position: Int): Fragment = weak.get()?.fragments?.getOrNull(position)?: Fragment()

    }

}
