/*
 * Drives the cut-out flow end to end under Robolectric. Setup writes a 200 x 200 JPEG with a red
 * square on white, opens MainActivity and taps the 抠图 button. It then picks that file and builds
 * CutActivity from the intent MainActivity started for a result. Tests cut automatically or with a
 * brush and save through the menu. They then replay CutActivity's result into MainActivity and
 * read the album DAO. The fields main, started and cut are set in setup and read by every helper.
 * save() must run before album(), which asserts that the cut screen is finishing.
 */
package com.pribevel.psapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.ui.activity.CutActivity
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.pribevel.psapp.ui.fragment.cut.AutoCutFragment
import com.pribevel.psapp.ui.fragment.cut.ManualCutFragment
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** 美图 → 抠图 → pick a red square on white → CutActivity; its result goes back to MeituFragment's koutuLauncher. */
@RunWith(RobolectricTestRunner::class)
class CutActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var started: ShadowActivity.IntentForResult
    private lateinit var cut: CutActivity

    @Before
    fun openCutFromMeitu() {
        TestServer.ensure()
        val picked = File(app.cacheDir, "shape.jpg")
        // The red square spans 60..140 on both axes, so (5,5) is always background and (100,100)
        // always subject; every pixel check below relies on that split.
        val bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(bmp).drawRect(60f, 60f, 140f, 140f, Paint().apply { color = Color.RED })
        // JPEG at quality 95 is lossy, so colours are later compared with margins (red above 200,
        // green below 60) rather than exact values.
        picked.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        readyPicker()
        (main.fragments[0] as MeituFragment).binding.ivKoutu.performClick()
        pickInSelector(shadowOf(main).nextStartedActivity, picked)
        // Every start is logged for a result too, the picker's first: wait for the one after it.
        waitFor("the cut screen") { shadowOf(main).peekNextStartedActivityForResult()?.intent?.hasExtra("file_path") == true }
        // Consumes the cut screen's start, so started keeps its request code and extras for the
        // receiveResult call in album().
        started = shadowOf(main).nextStartedActivityForResult
        // CutActivity is handed filesDir/ps/temp.jpg, not the picked file's own path.
        assertEquals(File(app.filesDir, "ps/temp.jpg").path, started.intent.getStringExtra("file_path"))
        cut = Robolectric.buildActivity(CutActivity::class.java, started.intent).setup().get()
        // Runs whatever CutActivity posted during setup before any test reads its views or
        // cutBitmap.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The save target is whatever the fragment put in extra_output; save() compares it with
     * CutActivity's result and decodes the PNG from it.
     */
    private val output get() = started.intent.getStringExtra("extra_output")!!

    private fun autoCut() {
        cut.supportFragmentManager.fragments.filterIsInstance<AutoCutFragment>().single().binding.cvCut.performClick()
        // The cut counts as done once the corner at (5,5), opaque white before, has alpha 0.
        waitFor("the cut-out") { Color.alpha(cut.cutBitmap!!.getPixel(5, 5)) == 0 }
        // The progress dialog is found by its text among every dialog shown; single() fails if
        // none or several match, and it must be closed once the cut is in place.
        val progress = ShadowDialog.getShownDialogs().single { "正在抠图..." in it.window!!.decorView.allTexts() }
        assertFalse(progress.isShowing)
    }

    private fun save(): Bitmap {
        shadowOf(cut).clickMenuItem(R.id.save)
        // Saving finishes CutActivity, so isFinishing marks the write as complete before the file
        // is decoded.
        waitFor("the saved cut-out") { cut.isFinishing }
        assertEquals(output, shadowOf(cut).resultIntent.getStringExtra("extra_output"))
        // decodeFile gives null when no file was written, so callers fail on their first property
        // access.
        return BitmapFactory.decodeFile(output)
    }

    /** Hands CutActivity's result to MainActivity (→ koutuLauncher) and reads the album. */
    private fun album(): List<PsAlbum> {
        assertTrue(cut.isFinishing)
        // Replays the result under started's request, so MainActivity routes it as it would a real
        // return from CutActivity.
        shadowOf(main).receiveResult(started.intent, shadowOf(cut).resultCode, shadowOf(cut).resultIntent)
        var rows: List<PsAlbum>? = null
        (main.fragments[0] as MeituFragment).psAlbumViewModel.psAlbumDao.findAlbum().observeForever { rows = it }
        // On RESULT_OK the first emission may still be empty, so the wait needs a row. On any
        // other code the first emission is enough, which lets the back test see an empty list.
        waitFor("the album") { rows != null && (shadowOf(cut).resultCode != Activity.RESULT_OK || rows!!.isNotEmpty()) }
        return rows!!
    }

    @Test
    fun autoCutSavesATransparentPngThatTheAlbumKeepsAsACutOut() {
        // Tab 0 is 自动抠图 and tab 1 is 手动抠图; manualBrush selects index 1 on that basis.
        assertEquals(listOf("自动抠图", "手动抠图"), (0..1).map { cut.binding.tlTab.getTabAt(it)!!.text.toString() })
        // Opaque white before the cut, so the alpha 0 check in autoCut shows the cut changed it.
        assertEquals(Color.WHITE, cut.cutBitmap!!.getPixel(5, 5))
        autoCut()
        val png = save()
        assertEquals(200 to 200, png.width to png.height)
        // The PNG keeps the source's 200 x 200 size, and (5,5), (194,100) and (100,30) all lie
        // outside the 60..140 square.
        for (p in listOf(5 to 5, 194 to 100, 100 to 30)) assertEquals(0, Color.alpha(png.getPixel(p.first, p.second)))
        val subject = png.getPixel(100, 100)
        assertEquals(255, Color.alpha(subject))
        // The square's pixel survives JPEG loss as strong red with little green.
        assertTrue(Color.red(subject) > 200 && Color.green(subject) < 60)
        val row = album().single()
        assertEquals(output, row.path)
        // MeituFragmentTest expects false for an editor result, so this flag is what marks a
        // cut-out row.
        assertTrue(row.cut)
    }

    /** 手动抠图 with the brush [size] px on screen; returns the view to touch. */
    private fun manualBrush(size: Int): android.widget.ImageView {
        cut.binding.tlTab.getTabAt(1)!!.select()
        // One second of idle lets the tab switch bring ManualCutFragment up before single() looks
        // it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Progress is the brush size minus 5, so 40 px sets 35 and 10 px sets 5.
        cut.supportFragmentManager.fragments.filterIsInstance<ManualCutFragment>().single().binding.seekBar.progress = size - 5
        return cut.binding.pvImage
    }

    @Test
    fun manualStrokeOfTheSetSizeClearsTheTouchedPixels() {
        val view = manualBrush(40)
        // mapRadius(1f) gives the bitmap-to-view scale. At a scale of 2, the 20 px on-screen
        // radius becomes 10 bitmap pixels.
        val scale = view.imageMatrix.mapRadius(1f)
        // Bitmap point (100,100) in view content coordinates; padding is added at dispatch because
        // imageMatrix maps into the padded content area.
        val at = floatArrayOf(100f, 100f).also { view.imageMatrix.mapPoints(it) }
        val t = SystemClock.uptimeMillis()
        // A lone ACTION_DOWN with no move already erases a disc at the touch point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + view.paddingLeft, at[1] + view.paddingTop, 0))
        val r = 20 / scale // brush 40 px on screen
        val png = save()
        assertEquals(0, Color.alpha(png.getPixel(100, 100)))
        // Each probe sits on the disc's edge scale. With r = 10, x 109 (0.9 r) must be cleared
        // while x 112 (r + 2) and y 88 above stay opaque.
        assertEquals(0, Color.alpha(png.getPixel((100 + r * 0.9f).toInt(), 100)))
        assertEquals(255, Color.alpha(png.getPixel((100 + r + 2).toInt(), 100)))
        assertEquals(255, Color.alpha(png.getPixel(100, (100 - r - 2).toInt())))
        // Manual erasing alone leaves the white corner opaque, unlike the automatic cut.
        assertEquals(255, Color.alpha(png.getPixel(5, 5)))
    }

    @Test
    fun aQuickStrokeErasesThePathThroughItsBatchedPoints() {
        val view = manualBrush(10)
        // Bitmap point (40,40) mapped into the view; the dx and dy offsets below are in view
        // pixels from here.
        val start = floatArrayOf(40f, 40f).also { view.imageMatrix.mapPoints(it) }
        fun screen(dx: Int, dy: Int) = floatArrayOf(start[0] + dx + view.paddingLeft, start[1] + dy + view.paddingTop)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, screen(0, 0)[0], screen(0, 0)[1], 0))
        // One move event: (60, 0) batched as history, then (60, 60).
        val move = MotionEvent.obtain(t, t + 8, MotionEvent.ACTION_MOVE, screen(60, 0)[0], screen(60, 0)[1], 0)
        // addBatch moves (60,0) into the event's history and makes (60,60) the current point, so
        // the view sees the corner only if it reads historical points.
        move.addBatch(t + 16, screen(60, 60)[0], screen(60, 60)[1], 1f, 1f, 0)
        view.dispatchTouchEvent(move)
        // The inverse matrix maps view offsets back to bitmap pixels, reversing the mapping used
        // to place the touches.
        val inverse = android.graphics.Matrix().also { view.imageMatrix.invert(it) }
        fun alphaAt(dx: Int, dy: Int) = floatArrayOf(start[0] + dx, start[1] + dy).let {
            inverse.mapPoints(it)
            Color.alpha(cut.cutBitmap!!.getPixel(it[0].toInt(), it[1].toInt()))
        }
        // Points along both legs must be cleared, including midpoints such as (30,0) and (60,30).
        // This shows the eraser joins consecutive points rather than stamping only the event
        // positions.
        for (p in listOf(0 to 0, 15 to 0, 30 to 0, 45 to 0, 60 to 0, 60 to 30, 60 to 60)) assertEquals("$p", 0, alphaAt(p.first, p.second))
        // (45,15) is 15 view px from both legs, well beyond the 10 px brush's radius of 5, so it
        // must stay opaque.
        assertEquals(255, alphaAt(45, 15))
    }

    @Test
    fun backAfterACutReturnsNoResultAndStoresNothing() {
        autoCut()
        // Backing out after a cut gives RESULT_CANCELED. album() then accepts the first, empty,
        // emission, and no file exists at the output path.
        cut.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cut).resultCode)
        assertEquals(emptyList<PsAlbum>(), album())
        assertFalse(File(output).exists())
    }
}
