// Stand-in for MNImageBrowser's browser activity (JitPack only, which can't be had here): the images full screen,
// paged, loaded through the given engine, with an "n/total" indicator; a tap closes it. Views built in code.
package com.maning.imagebrowserlibrary

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class MNImageBrowserActivity : FragmentActivity() {
    companion object {
        const val EXTRA_IMAGES = "mn_images"
        const val EXTRA_POSITION = "mn_position"
        const val EXTRA_BACKGROUND = "mn_background"
        const val EXTRA_INDICATOR = "mn_indicator"
        const val EXTRA_FULL_SCREEN = "mn_full_screen"
    }

    private class Page(val root: FrameLayout, val image: ImageView, val progress: View, val custom: View) :
        RecyclerView.ViewHolder(root)

    lateinit var indicator: TextView
    lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.parseColor(intent.getStringExtra(EXTRA_BACKGROUND) ?: "#000000"))
        viewPager = ViewPager2(this)
        viewPager.adapter = object : RecyclerView.Adapter<Page>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
                val page = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                val image = ImageView(parent.context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { finish() }
                }
                val progress = View(parent.context).apply { visibility = View.GONE }
                val custom = View(parent.context).apply { visibility = View.GONE }
                listOf(image, progress, custom).forEach {
                    page.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                return Page(page, image, progress, custom)
            }

            override fun onBindViewHolder(holder: Page, position: Int) {
                MNImageBrowser.imageEngine?.loadImage(this@MNImageBrowserActivity, images[position], holder.image, holder.progress, holder.custom)
            }
        }
        indicator = TextView(this).apply {
            setTextColor(Color.parseColor(intent.getStringExtra(EXTRA_INDICATOR) ?: "#ffffff"))
            textSize = 16f
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        viewPager.setCurrentItem(position, false)
        indicator.text = "${viewPager.currentItem + 1}/${images.size}"
        root.addView(viewPager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ).apply { topMargin = (24 * resources.displayMetrics.density).toInt() })
        setContentView(root)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) MNImageBrowser.imageEngine = null
    }
}
