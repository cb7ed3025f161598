/*
 * Hosts three tab fragments in a ViewPager2 that only the bottom navigation drives, because
 * swiping is disabled. The fragment list is built with the activity, and MainPagerAdapter reads it
 * back through a Weak wrapper. onResume refreshes ads at most once every three minutes, and the
 * back key asks for confirmation before finishing.
 */
package com.pribevel.psapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.api.common.categories.getAppName
import com.api.common.ui.BaseFragment
import com.api.common.util.Weak
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.ActivityMainBinding
import com.pribevel.psapp.ui.dialog.DialogTextViewBuilder
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.pribevel.psapp.ui.fragment.ShezhiFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import com.elnorex.ad.ADControl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun bannerLayout(): LinearLayout = binding.ad

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = getAppName()
        // With swiping off, the page changes only through setCurrentItem calls from the navigation
        // listener.
        binding.viewPager.isUserInputEnabled = false
        // This first access creates the lazy pagerAdapter.
        binding.viewPager.adapter = pagerAdapter
        binding.navigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.action_meitu -> {
                    // Passing false jumps straight to the page with no scroll animation.
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.action_zuopin -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                R.id.action_shezhi -> {
                    binding.viewPager.setCurrentItem(2, false)
                }
                else -> {
                    // Any unrecognised menu id falls back to the first page.
                    binding.viewPager.setCurrentItem(0, false)
                }
            }
            // Returning true tells the navigation view to show the item as selected.
            true
        }
    }

    /**
     * Positions 0, 1 and 2 match the page indices used by the navigation listener above.
     */
    val fragments: MutableList<BaseFragment<out ViewBinding>> = mutableListOf(
        MeituFragment(), ZuopinFragment(), ShezhiFragment())

    val pagerAdapter: MainPagerAdapter by lazy {
        MainPagerAdapter(this)
    }

    class MainPagerAdapter(fragmentActivity: MainActivity): FragmentStateAdapter(fragmentActivity) {

        /**
         * Because the activity is held through Weak, each lookup below may yield null.
         */
        val activity = Weak(fragmentActivity)

        /**
         * If the activity is gone, the count is 0.
         */
        override fun getItemCount(): Int = activity.get()?.fragments?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // A missing activity or an out-of-range position yields an empty Fragment instead of
            // failing.
            return activity.get()?.fragments?.getOrNull(position) ?: Fragment()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starting at 0 makes the first onResume always update, since the elapsed time far exceeds the
     * interval.
     */
    private var updateTime = 0L

    override fun onResume() {
        super.onResume()
        // The interval is 180,000 ms (three minutes); for example, resuming two minutes after the
        // last update skips the refresh.
        if (System.currentTimeMillis() - updateTime >= 180 * 1000) {
            updateTime = System.currentTimeMillis()
            ADControl.update(this)
        }
    }

    override fun onBackPressed() {
        DialogTextViewBuilder.Builder(this, "退出提示", "是否退出应用？", "是")
                .twoButton("否").listener(object: DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // The activity finishes only when the user taps "是"; tapping "否" keeps it
                        // open, because super.onBackPressed is never called.
                        finish()
                    }
                })
                .build(false)
        adControl.showCpContent(this)
    }
}
