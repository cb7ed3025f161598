// Stand-in for com.xinlan.imageeditlibrary.editimage.EditImageActivity: the image editor library is on no
// registry, so this is a small working editor on its committed bindings. The image at file_path is shown,
// the mode's tool (bottom pager page = mode) edits it, 保存 writes extra_output as JPEG and returns it.
package com.xinlan.imageeditlibrary.editimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.xinlan.imageeditlibrary.databinding.ActivityImageEditBinding
import com.xinlan.imageeditlibrary.editimage.fragment.AddTextFragment
import com.xinlan.imageeditlibrary.editimage.fragment.BaseEditFragment
import com.xinlan.imageeditlibrary.editimage.fragment.BeautyFragment
import com.xinlan.imageeditlibrary.editimage.fragment.CropFragment
import com.xinlan.imageeditlibrary.editimage.fragment.FilterListFragment
import com.xinlan.imageeditlibrary.editimage.fragment.MainMenuFragment
import com.xinlan.imageeditlibrary.editimage.fragment.PaintFragment
import com.xinlan.imageeditlibrary.editimage.fragment.RotateFragment
import com.xinlan.imageeditlibrary.editimage.fragment.StickerFragment
import java.io.FileOutputStream

class EditImageActivity : AppCompatActivity() {
    companion object {
        const val FILE_PATH = "file_path"
        const val EXTRA_OUTPUT = "extra_output"
        const val EDIT_MODE = "edit_mode"

        const val MODE_NONE = 0
        const val MODE_STICKERS = 1
        const val MODE_FILTER = 2
        const val MODE_CROP = 3
        const val MODE_ROTATE = 4
        const val MODE_TEXT = 5
        const val MODE_PAINT = 6
        const val MODE_BEAUTY = 7

        private const val MAX_SIDE = 2048

        @JvmStatic
        fun start(context: Activity, editImagePath: String, outputPath: String, requestCode: Int, mode: Int) {
            val intent = Intent(context, EditImageActivity::class.java)
                .putExtra(FILE_PATH, editImagePath)
                .putExtra(EXTRA_OUTPUT, outputPath)
                .putExtra(EDIT_MODE, mode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var binding: ActivityImageEditBinding
    lateinit var mainBitmap: Bitmap
    var mode = MODE_NONE
        private set

    // Page index = mode
    private val fragments: List<BaseEditFragment<*>> = listOf(
        MainMenuFragment(), StickerFragment(), FilterListFragment(), CropFragment(),
        RotateFragment(), AddTextFragment(), PaintFragment(), BeautyFragment()
    )
    private val titles = arrayOf("", "贴图", "滤镜", "裁剪", "旋转", "文字", "涂鸦", "美颜")
    private var mainTitle: CharSequence = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainBitmap = loadBitmap(intent.getStringExtra(FILE_PATH)) ?: return finish()
        binding.mainImage.setImageBitmap(mainBitmap)
        mainTitle = binding.title.text
        binding.run {
            listOf(stickerPanel, cropPanel, rotatePanel, textStickerPanel, customPaintView)
                .forEach { it.visibility = View.INVISIBLE }
            bottomGallery.offscreenPageLimit = fragments.size
            bottomGallery.adapter = object : FragmentPagerAdapter(
                supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
            }
            backBtn.setOnClickListener { finish() }
            saveBtn.setOnClickListener { save() }
            apply.setOnClickListener { fragments[mode].applyEdit() }
            // Tools measure the laid-out image, so the start mode is shown after the first layout
            workSpace.post { selectMode(intent.getIntExtra(EDIT_MODE, MODE_NONE)) }
        }
    }

    fun selectMode(newMode: Int) {
        mode = newMode
        binding.bottomGallery.setCurrentItem(newMode, false)
        binding.bannerFlipper.displayedChild = if (newMode == MODE_NONE) 0 else 1
        binding.title.text = if (newMode == MODE_NONE) mainTitle else titles[newMode]
        fragments[newMode].onShow()
    }

    fun backToMain() {
        binding.mainImage.setImageBitmap(mainBitmap)
        binding.mainImage.visibility = View.VISIBLE
        selectMode(MODE_NONE)
    }

    fun changeMainBitmap(bitmap: Bitmap) {
        mainBitmap = bitmap
        binding.mainImage.setImageBitmap(mainBitmap)
    }

    /** Maps view coordinates of the work space (main image and the panels over it) to mainBitmap's pixels. */
    fun viewToBitmap(): Matrix = Matrix().also {
        binding.mainImage.imageMatrix.invert(it)
        it.preTranslate(-binding.mainImage.paddingLeft.toFloat(), -binding.mainImage.paddingTop.toFloat())
    }

    /** Where mainBitmap is shown, in view coordinates. */
    fun imageRect(): RectF = RectF(0f, 0f, mainBitmap.width.toFloat(), mainBitmap.height.toFloat()).also {
        binding.mainImage.imageMatrix.mapRect(it)
        it.offset(binding.mainImage.paddingLeft.toFloat(), binding.mainImage.paddingTop.toFloat())
    }

    /** A copy of mainBitmap with what draw paints in view coordinates on top. */
    fun drawOnImage(draw: (Canvas) -> Unit): Bitmap {
        val result = mainBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        canvas.concat(viewToBitmap())
        draw(canvas)
        return result
    }

    private fun loadBitmap(path: String?): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize.coerceAtLeast(1) > MAX_SIDE) {
            options.inSampleSize = options.inSampleSize.coerceAtLeast(1) * 2
        }
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun save() {
        val outputPath = intent.getStringExtra(EXTRA_OUTPUT)
        FileOutputStream(outputPath).use { mainBitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_OUTPUT, outputPath))
        finish()
    }
}
