/*
 * Removes the background from the image at file_path and writes the result as a PNG to
 * extra_output. The working image is cutBitmap, a mutable ARGB_8888 copy shown in pvImage. autoCut
 * replaces it with the output of the injected Zjz service, erase paints transparent strokes into
 * it, and save compresses it to the output path. A ViewPager2 with tabs holds the automatic and
 * manual pages, and erasing happens only while the second page is selected. Both background tasks
 * show the progress dialog and report failure with a toast.
 */
package com.pribevel.psapp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.api.common.await
import com.api.common.categories.launch
import com.api.common.categories.showBack
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.api.common.zjz.module.Zjz
import com.google.android.material.tabs.TabLayoutMediator
import com.pribevel.psapp.R
import com.pribevel.psapp.ui.fragment.cut.AutoCutFragment
import com.pribevel.psapp.ui.fragment.cut.ManualCutFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * 抠图：file_path 为原图，保存时把透明背景的 PNG 写到 extra_output
 */
@AndroidEntryPoint
class CutActivity : Hilt_CutActivity() {

    @Inject
    lateinit var zjz: Zjz

    @Inject
    lateinit var progressDialog: ProgressDialog

    /**
     * A missing extra becomes an empty path: decoding it yields no bitmap, and saving to it ends
     * in the save-failed toast.
     */
    val filePath by lazy { intent.getStringExtra("file_path") ?: "" }

    val outputPath by lazy { intent.getStringExtra("extra_output") ?: "" }

    val fragmentsTitle = mutableListOf("自动抠图", "手动抠图")
    /**
     * Tabs and pages share indices, so position 0 is the automatic page and position 1 the manual
     * page that erase checks for.
     */
    val fragments = mutableListOf<Fragment>(AutoCutFragment(), ManualCutFragment())

    /**
     * 当前的图片，可修改，擦除的部分为透明
     */
    var cutBitmap: Bitmap? = null

    /**
     * 手动抠图的画笔大小 5..200
     */
    var cutSize = 5
        /**
         * Written only through setCutSize, which stores the value as given.
         */
        private set

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("抠图")
        showBack()
        showBitmap(BitmapFactory.decodeFile(filePath))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(binding.tlTab, binding.viewPager) { tab, position ->
            tab.text = fragmentsTitle[position]
        }.attach()
        binding.pvImage.setOnTouchListener { _, event -> erase(event) }
    }

    private fun showBitmap(bitmap: Bitmap?) {
        // The copy gives a mutable bitmap that a Canvas can draw on, and setHasAlpha lets cleared
        // pixels show as transparent. A null decode leaves cutBitmap null, which makes erase and
        // save return early.
        cutBitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)?.apply { setHasAlpha(true) }
        binding.pvImage.setImageBitmap(cutBitmap)
    }

    fun autoCut() {
        launch {
            progressDialog.show("正在抠图...")
            val cutFile = File(cacheDir, "cut.png")
            val bitmap = try {
                await {
                    // Deleting the previous cut.png first means a cut that produces no file
                    // decodes to null instead of reusing an old result.
                    cutFile.delete()
                    zjz.cut(filePath, cutFile.absolutePath)
                    BitmapFactory.decodeFile(cutFile.absolutePath)
                }
            } catch (e: Exception) {
                null
            }
            progressDialog.dismiss()
            if (bitmap == null) {
                toast("抠图失败")
            } else {
                showBitmap(bitmap)
            }
        }
    }

    fun setCutSize(size: Int) {
        cutSize = size
    }

    private val erasePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var lastPoint = FloatArray(2)

    /**
     * 手动抠图页时，手指经过的地方按画笔大小擦成透明: each point of the event (its batched
     * historical points first) is joined to the one before, so a quick stroke erases its whole path
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun erase(event: MotionEvent): Boolean {
        val bitmap = cutBitmap ?: return false
        if (binding.viewPager.currentItem != 1) return false
        // imageMatrix maps bitmap pixels to view content, so its inverse takes touch points back
        // to bitmap pixels. The brush is mapped the same way: with the image shown at scale 2, a
        // cutSize of 20 gives a radius of 10 view pixels, which becomes 5 bitmap pixels and a
        // stroke width of 10.
        val inverse = Matrix()
        binding.pvImage.imageMatrix.invert(inverse)
        val radius = inverse.mapRadius(cutSize / 2f)
        erasePaint.strokeWidth = 2 * radius
        val canvas = Canvas(bitmap)
        // The range is inclusive. Indices below historySize read the batched historical samples,
        // and the last index reads the event's current position.
        for (i in 0..event.historySize) {
            // Subtracting the padding turns view coordinates into the content coordinates that
            // imageMatrix works in.
            val point = floatArrayOf(
                (if (i < event.historySize) event.getHistoricalX(i) else event.x) - binding.pvImage.paddingLeft,
                (if (i < event.historySize) event.getHistoricalY(i) else event.y) - binding.pvImage.paddingTop
            )
            inverse.mapPoints(point)
            // On ACTION_DOWN the segment starts at the touch point itself, so a new stroke is not
            // joined to the end of the previous one.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) lastPoint = point
            canvas.drawLine(lastPoint[0], lastPoint[1], point[0], point[1], erasePaint)
            // The line's default butt ends leave notches where segments meet, and a filled circle
            // of the same radius rounds each joint.
            canvas.drawCircle(point[0], point[1], radius, erasePaint)
            lastPoint = point
        }
        binding.pvImage.invalidate()
        // Returning true consumes the event, so the rest of the stroke's MOVE events keep arriving
        // here.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cut, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val bitmap = cutBitmap ?: return
        launch {
            progressDialog.show("正在保存...")
            val saved = try {
                await {
                    // use closes the stream even if compress throws, and the Boolean from compress
                    // becomes saved, so a false return also counts as failure.
                    FileOutputStream(outputPath).use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                }
            } catch (e: Exception) {
                false
            }
            progressDialog.dismiss()
            if (saved) {
                // Hands the output path back to the caller under extra_output together with
                // RESULT_OK.
                setResult(Activity.RESULT_OK, Intent().putExtra("extra_output", outputPath))
                finish()
            } else {
                toast("保存失败")
            }
        }
    }
}
