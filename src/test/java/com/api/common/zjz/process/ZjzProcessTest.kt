/*
 * Runs the ID-photo core directly on synthetic photos. Each run opens a source path with an output
 * size, then calls preProcess, process or cut, then close. One instance is reopened for three
 * runs. The test checks the made photo's size, new background and kept figure, then the cutout's
 * transparency, and that a plain image fails preProcess.
 */
package com.api.common.zjz.process

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.api.common.zjz.module.ZjzInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The ID-photo process as the app gets it: ZjzInit's model files, then ZjzProcessModule's instance over the native core. */
@RunWith(RobolectricTestRunner::class)
class ZjzProcessTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A 300 x 400 JPEG on a plain light grey background with [figure] drawn on it. */
    private fun photo(name: String, figure: Canvas.() -> Unit) = File(app.filesDir, name).apply {
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(235, 235, 235)) }
        Canvas(bmp).figure()
        outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }.path

    /**
     * JPEG shifts colours slightly, so each of red, green and blue (bits 16, 8 and 0) may differ
     * by up to 12, and alpha is ignored. For example, 0x4590D8 passes for 0x438EDB.
     */
    private fun assertNear(expected: Int, actual: Int) = assertTrue("${Integer.toHexString(actual)} ≠ ${Integer.toHexString(expected)}",
        listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 12 })

    @Test
    fun aFigureIsMadeInTheSizeOverTheColourAndCutOutButAUniformImageFailsPreProcess() {
        val dark = Color.rgb(60, 40, 30)
        val path = photo("figure.jpg") {
            val paint = Paint().apply { color = dark }
            drawCircle(150f, 140f, 60f, paint)
            drawRect(60f, 210f, 240f, 400f, paint)
        }
        // The model files are set up before the process module builds its instance.
        ZjzInit().initContext(app)
        val zjz = ZjzProcessModule().zjzProcess(app)
        zjz.open(path, 295, 413)
        // 0 means a figure was found; the plain image later gets a non-zero code.
        assertEquals(0, zjz.preProcess())
        val out = File(app.filesDir, "blue.jpg").path
        assertEquals(0, zjz.process(out, ZjzColor(67, 142, 219)))
        zjz.close()
        val made = BitmapFactory.decodeFile(out)
        assertEquals(295 to 413, made.width to made.height)
        // The corner was background, so it now carries the requested colour.
        assertNear(Color.rgb(67, 142, 219), made.getPixel(5, 5))
        // This point falls in the drawn body, which keeps its dark colour.
        assertNear(dark, made.getPixel(147, 330))

        val cut = File(app.filesDir, "cut.png").path
        zjz.open(path, 100, 100)
        // cut ignores the 100 x 100 size given to open and keeps the 300 x 400 source size.
        zjz.cut(path, cut)
        zjz.close()
        val png = BitmapFactory.decodeFile(cut)
        assertEquals(300 to 400, png.width to png.height)
        assertEquals(0, Color.alpha(png.getPixel(5, 5)))
        // x 20 lies left of the body, which starts at 60, so it is cut away like the corner; x 150
        // lies inside the body and stays opaque.
        assertEquals(0, Color.alpha(png.getPixel(20, 300)))
        assertEquals(255, Color.alpha(png.getPixel(150, 300)))

        zjz.open(photo("plain.jpg") {}, 295, 413)
        assertNotEquals(0, zjz.preProcess())
        zjz.close()
    }
}
