/*
 * Tests MeituFragment's tools with the image editor. Setup writes a gradient JPEG, builds
 * MainActivity and keeps its first fragment. pickAndOpenEditor taps a grid tool or 图片美化, picks the
 * image, checks the copy at filesDir/ps/temp.jpg and returns the editor intent. edit builds
 * EditImageActivity from that intent, and finishEditor replays the editor's result into
 * MainActivity and reads the album. Tests rotate, filter, crop, colour a caption and cancel,
 * checking saved pixels, files and album rows.
 */
package com.pribevel.psapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.allViews
import com.api.common.util.IdUtils
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.editimage.fragment.CropFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MeituFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var picked: File
    private lateinit var main: MainActivity
    private lateinit var meitu: MeituFragment

    @Before
    fun setUp() {
        TestServer.ensure()
        picked = File(app.cacheDir, "picked.jpg")
        writePicked(400, 300)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        readyPicker()
        meitu = main.fragments[0] as MeituFragment
    }

    /** The image to pick: its red rises from left to right. */
    private fun writePicked(width: Int, height: Int) {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Red is x * 255 / width in integer math, with green 40 and blue 200. At 400 wide, x 20
        // gives red 12; at 300 wide, x 100 gives 85.
        bmp.setPixels(IntArray(width * height) { Color.rgb(it % width * 255 / width, 40, 200) }, 0, width, 0, 0, width, height)
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /** Taps [tool] (a grid name, or null for 图片美化), picks the test image in PictureSelector, returns the editor's start. */
    private fun pickAndOpenEditor(tool: String?): Intent {
        if (tool == null) meitu.binding.ivTupianMeihua.performClick() else {
            val rv = meitu.binding.recycler
            // Scrolled and laid out first, since findViewHolderForAdapterPosition returns null for
            // positions without a bound view.
            val position = meitu.tools.indexOfFirst { it.name == tool }
            rv.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        }
        val selector = pickInSelector(shadowOf(main).nextStartedActivity, picked)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // As in CutActivityTest, the picker's own start-for-result is passed over by waiting for
        // the one that carries file_path.
        waitFor("the editor") { shadowOf(main).peekNextStartedActivityForResult()?.intent?.hasExtra("file_path") == true }
        started = shadowOf(main).nextStartedActivityForResult
        assertTrue(selector.isFinishing)
        // The request code is IdUtils.requestCode of the fragment's selector constant.
        assertEquals(IdUtils.requestCode(MeituFragment.request_code_ps_meitufragment_image_selector), started!!.requestCode)
        val temp = File(app.filesDir, "ps/temp.jpg")
        assertEquals(temp.path, started!!.intent.getStringExtra("file_path"))
        // temp.jpg holds exactly the picked file's bytes, not a re-encode.
        assertArrayEquals(picked.readBytes(), temp.readBytes())
        return started!!.intent
    }

    private fun edit(intent: Intent) = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The editor's result goes back to MainActivity, which hands it to its fragments. */
    private fun finishEditor(intent: Intent, editor: EditImageActivity): List<PsAlbum> {
        assertTrue(editor.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        var rows: List<PsAlbum>? = null
        meitu.psAlbumViewModel.psAlbumDao.findAlbum().observeForever { rows = it }
        waitFor("the album") { rows != null }
        // Only an OK result waits for a row; a cancelled one returns the first emission, which the
        // back test expects empty.
        if (shadowOf(editor).resultCode == Activity.RESULT_OK) waitFor("the new album row") { rows!!.isNotEmpty() }
        return rows!!
    }

    @Test
    fun toolPicksAnImageEditsItAndStoresTheResultInTheAlbum() {
        assertEquals(listOf("贴图", "滤镜", "裁剪", "字幕", "磨皮", "美颜", "旋转", "马赛克", "证件"), meitu.tools.map { it.name })
        val intent = pickAndOpenEditor("旋转")
        assertEquals(EditImageActivity.MODE_ROTATE, intent.getIntExtra("edit_mode", -1))
        val output = intent.getStringExtra("extra_output")!!
        // Output is filesDir/ps/ps followed by digits and .jpg, a separate file from temp.jpg.
        assertTrue(output.matches(Regex(File(app.filesDir, "ps").path + "/ps\\d+\\.jpg")))

        val editor = edit(intent)
        assertEquals("旋转", editor.binding.title.text.toString())
        // Rotating the 400 x 300 source by 90 degrees swaps it to 300 x 400. apply commits the
        // rotation and save writes it before the result is read.
        editor.findViewById<SeekBar>(com.xinlan.imageeditlibrary.R.id.rotate_bar).progress = 90
        editor.binding.apply.performClick()
        editor.binding.saveBtn.performClick()
        assertEquals(output, shadowOf(editor).resultIntent.getStringExtra("extra_output"))
        val saved = BitmapFactory.decodeFile(output)
        assertEquals(300 to 400, saved.width to saved.height)

        val row = finishEditor(intent, editor).single()
        assertEquals(output, row.path)
        // createDay is today's date as yyyy-MM-dd, and an editor result is not marked as a
        // cut-out.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), row.createDay)
        assertFalse(row.cut)
    }

    @Test
    fun beautifyOpensTheEditorMenuAndAFilterChangesThePixelsItSaves() {
        val intent = pickAndOpenEditor(null)
        assertEquals(EditImageActivity.MODE_NONE, intent.getIntExtra("edit_mode", -1))
        val editor = edit(intent)
        assertEquals("图片编辑", editor.binding.title.text.toString())
        editor.findViewById<View>(com.xinlan.imageeditlibrary.R.id.btn_filter).performClick()
        assertEquals("滤镜", editor.binding.title.text.toString())
        // 黑白 is found by its label anywhere in the bottom gallery.
        editor.binding.bottomGallery.allViews.first { it is TextView && it.text.toString() == "黑白" }.performClick()
        editor.binding.apply.performClick()
        editor.binding.saveBtn.performClick()
        val before = BitmapFactory.decodeFile(picked.path).getPixel(20, 150)
        val after = BitmapFactory.decodeFile(intent.getStringExtra("extra_output")).getPixel(20, 150)
        // Pixel (20,150) starts with blue 200 against red 12, a gap over 100; after 黑白 the two
        // channels are within 8.
        assertTrue(Color.blue(before) - Color.red(before) > 100)
        assertTrue(Math.abs(Color.blue(after) - Color.red(after)) < 8)
    }

    @Test
    fun cropAfterARatioDragsTheFrameAndSavesTheRegionMovedTo() {
        writePicked(300, 200) // shown at a size whose centred square rounds past the image's edges
        val intent = pickAndOpenEditor("裁剪")
        val editor = edit(intent)
        val crop = editor.supportFragmentManager.fragments.filterIsInstance<CropFragment>().single()
        crop.binding!!.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 1:1
        val frame = editor.binding.cropPanel.cropRect
        val t = SystemClock.uptimeMillis()
        // A down at the frame's centre, then a move 1000 px right, far past the image, so the
        // frame ends against the image's right edge.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to frame.centerX(), MotionEvent.ACTION_MOVE to frame.centerX() + 1000f)) {
            editor.binding.cropPanel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, frame.centerY(), 0))
        }
        editor.binding.apply.performClick()
        editor.binding.saveBtn.performClick()
        // The 200 x 200 square dragged to the right end of the 300 x 200 image.
        val saved = BitmapFactory.decodeFile(intent.getStringExtra("extra_output"))
        assertEquals(200 to 200, saved.width to saved.height)
        // The saved square's left edge sits at x 100 of the 300-wide source, so red is about 100 *
        // 255 / 300 = 85, with 8 of slack for JPEG.
        assertEquals(100 * 255 / 300.0, Color.red(saved.getPixel(2, 100)).toDouble(), 8.0)
    }

    @Test
    fun captionColourSwatchShowsTheColourTheTextTakes() {
        val editor = edit(pickAndOpenEditor("字幕"))
        val swatch = editor.findViewById<View>(com.xinlan.imageeditlibrary.R.id.text_color)
        swatch.performClick()
        // The swatch is drawn to a bitmap after the click, and its centre must equal the colour
        // the sticker panel gives the text.
        val shown = Bitmap.createBitmap(swatch.width, swatch.height, Bitmap.Config.ARGB_8888).also { swatch.draw(Canvas(it)) }
        assertEquals(editor.binding.textStickerPanel.textColor, shown.getPixel(swatch.width / 2, swatch.height / 2))
    }

    @Test
    fun backInTheEditorCancelsAndStoresNothing() {
        val intent = pickAndOpenEditor("贴图")
        assertEquals(EditImageActivity.MODE_STICKERS, intent.getIntExtra("edit_mode", -1))
        val editor = edit(intent)
        // Back gives RESULT_CANCELED, no album row and no file at the output path.
        editor.binding.backBtn.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        assertEquals(emptyList<PsAlbum>(), finishEditor(intent, editor))
        assertFalse(File(intent.getStringExtra("extra_output")!!).exists())
    }
}
