package com.pribevel.psapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.allViews
import com.api.common.util.IdUtils
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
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
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        bmp.setPixels(IntArray(400 * 300) { Color.rgb(it % 400 * 255 / 400, 40, 200) }, 0, 400, 0, 0, 400, 300)
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        readyPicker()
        meitu = main.fragments[0] as MeituFragment
    }

    /** Taps [tool] (a grid name, or null for 图片美化), picks the test image in PictureSelector, returns the editor's start. */
    private fun pickAndOpenEditor(tool: String?): Intent {
        if (tool == null) meitu.binding.ivTupianMeihua.performClick() else {
            val rv = meitu.binding.recycler
            val position = meitu.tools.indexOfFirst { it.name == tool }
            rv.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        }
        val selector = pickInSelector(shadowOf(main).nextStartedActivity, picked)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor("the editor") { shadowOf(main).nextStartedActivityForResult?.also { started = it } != null }
        assertTrue(selector.isFinishing)
        assertEquals(IdUtils.requestCode(MeituFragment.request_code_ps_meitufragment_image_selector), started!!.requestCode)
        val temp = File(app.filesDir, "ps/temp.jpg")
        assertEquals(temp.path, started!!.intent.getStringExtra("file_path"))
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
        if (shadowOf(editor).resultCode == Activity.RESULT_OK) waitFor("the new album row") { rows!!.isNotEmpty() }
        return rows!!
    }

    @Test
    fun toolPicksAnImageEditsItAndStoresTheResultInTheAlbum() {
        assertEquals(listOf("贴图", "滤镜", "裁剪", "字幕", "磨皮", "美颜", "旋转", "马赛克", "证件"), meitu.tools.map { it.name })
        val intent = pickAndOpenEditor("旋转")
        assertEquals(EditImageActivity.MODE_ROTATE, intent.getIntExtra("edit_mode", -1))
        val output = intent.getStringExtra("extra_output")!!
        assertTrue(output.matches(Regex(File(app.filesDir, "ps").path + "/ps\\d+\\.jpg")))

        val editor = edit(intent)
        assertEquals("旋转", editor.binding.title.text.toString())
        editor.findViewById<SeekBar>(com.xinlan.imageeditlibrary.R.id.rotate_bar).progress = 90
        editor.binding.apply.performClick()
        editor.binding.saveBtn.performClick()
        assertEquals(output, shadowOf(editor).resultIntent.getStringExtra("extra_output"))
        val saved = BitmapFactory.decodeFile(output)
        assertEquals(300 to 400, saved.width to saved.height)

        val row = finishEditor(intent, editor).single()
        assertEquals(output, row.path)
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
        editor.binding.bottomGallery.allViews.first { it is TextView && it.text.toString() == "黑白" }.performClick()
        editor.binding.apply.performClick()
        editor.binding.saveBtn.performClick()
        val before = BitmapFactory.decodeFile(picked.path).getPixel(20, 150)
        val after = BitmapFactory.decodeFile(intent.getStringExtra("extra_output")).getPixel(20, 150)
        assertTrue(Color.blue(before) - Color.red(before) > 100)
        assertTrue(Math.abs(Color.blue(after) - Color.red(after)) < 8)
    }

    @Test
    fun backInTheEditorCancelsAndStoresNothing() {
        val intent = pickAndOpenEditor("贴图")
        assertEquals(EditImageActivity.MODE_STICKERS, intent.getIntExtra("edit_mode", -1))
        val editor = edit(intent)
        editor.binding.backBtn.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        assertEquals(emptyList<PsAlbum>(), finishEditor(intent, editor))
        assertFalse(File(intent.getStringExtra("extra_output")!!).exists())
    }
}
