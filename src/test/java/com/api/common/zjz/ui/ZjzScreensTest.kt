/*
 * UI tests for the ID-photo flow through the real app. The maker screen picks a photo, makes one
 * image per background colour in the chosen size and records an album row. The viewer switches,
 * exports and shares those colours, and the works list shows made photos. Each test first starts
 * the local test server, agrees and loads config, opens MainActivity and readies the picker. A
 * uniform photo, or a colour file that cannot be written, must fail with a toast and leave no
 * album row.
 */
package com.api.common.zjz.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.api.common.zjz.database.entity.Album
import com.api.common.zjz.ui.activity.MakeZjzActivity
import com.api.common.zjz.ui.activity.ShowZjzActivity
import com.api.common.zjz.ui.fragment.ZjzListFragment
import com.api.common.zjz.util.zjzAlbumColorImage
import com.pribevel.psapp.App
import com.pribevel.psapp.R
import com.pribevel.psapp.TestServer
import com.pribevel.psapp.pickInSelector
import com.pribevel.psapp.readyPicker
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import com.pribevel.psapp.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZjzScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Same colour as the drawn figure, so a kept figure pixel reads near it after the background
     * changes.
     */
    private val dark = Color.rgb(60, 40, 30)
    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.ensure()
        // Blocks until agreement and config loading finish, before MainActivity is built.
        runBlocking { App.ref.agreeAndInitConfig() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        readyPicker()
    }

    /** A 300 x 400 photo on a plain light grey background, with a dark figure unless [figure] is false. */
    private fun photo(figure: Boolean = true) = File(app.cacheDir, "photo$figure.jpg").apply {
        // The file name carries the figure flag, so phototrue.jpg and photofalse.jpg are separate
        // files.
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(235, 235, 235)) }
        if (figure) Canvas(bmp).apply {
            val paint = Paint().apply { color = dark }
            drawCircle(150f, 140f, 60f, paint)
            drawRect(60f, 210f, 240f, 400f, paint)
        }
        outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    private fun started(what: String): Intent {
        var intent: Intent? = null
        // Each read of nextStartedActivity removes it from the queue, so this returns the first
        // activity started since the last read.
        waitFor(what) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T {
        // Fails early if the intent targets another screen, then builds that screen from the very
        // same intent.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Picks [image] from the gallery in [make]; returns the album rows done and undone once it has finished. */
    private fun pick(make: MakeZjzActivity, image: File): Pair<List<Album>, List<Album>> {
        // Clears old toasts so the wait below sees only this run's result.
        ShadowToast.reset()
        make.binding.cvImage.performClick()
        pickInSelector(shadowOf(app).nextStartedActivity, image)
        // A made photo closes the maker, while a failure leaves it open with a toast, so either
        // outcome ends the wait.
        waitFor("the photo to be made") { make.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        return rows(make, true) to rows(make, false)
    }

    private fun rows(make: MakeZjzActivity, success: Boolean): List<Album> {
        var rows: List<Album>? = null
        // observeForever needs no lifecycle; the wait ends at the first emitted list, which may be
        // empty.
        make.albumDao.findAlbum(success).observeForever { rows = it }
        waitFor("the albums") { rows != null }
        return rows!!
    }

    private fun near(expected: Int, actual: Int) =
        listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 12 }

    /**
     * Null until the viewer shows a bitmap, so the colour waits keep polling while the image
     * loads.
     */
    private fun ShowZjzActivity.shownCorner() = (binding.ivZjz.drawable as? BitmapDrawable)?.bitmap?.getPixel(2, 2)

    @Test
    fun idFromTheMainScreenMakesThreeColoursInTheChosenSizeThenShowsExportsAndSharesThem() {
        val meitu = main.fragments[0] as MeituFragment
        // The tool is found by its name in the tool list, then scrolled to so that its holder is
        // bound before the click.
        val position = meitu.tools.indexOfFirst { it.name == "证件" }
        meitu.binding.recycler.scrollToPosition(position)
        waitFor("the 证件 tool") { meitu.binding.recycler.findViewHolderForAdapterPosition(position) != null }
        meitu.binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        val make = open(MakeZjzActivity::class.java, started("the maker"))
        // The default size before any choice is made.
        assertEquals("295x413px", make.binding.tvSize.text.toString())

        make.binding.cvSize.performClick()
        val sizes = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // Nine sizes are offered; row 3 selects 二寸, which changes the size to 413 x 579.
        assertEquals(9, sizes.adapter!!.itemCount)
        waitFor("the size list") { sizes.findViewHolderForAdapterPosition(3) != null }
        sizes.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("已选尺寸 二寸", make.binding.tvSelectDesc.text.toString())
        assertEquals("413x579px", make.binding.tvSize.text.toString())

        val (done, _) = pick(make, photo())
        val album = done.single()
        assertEquals("二寸", album.photoSize!!.name)
        // Every background colour gets its own file. Each file keeps the chosen size, has its
        // corner in that colour, and keeps the figure dark at (206, 500).
        for (color in make.zjz.colors()) {
            val image = BitmapFactory.decodeFile(app.zjzAlbumColorImage(album.id, color).path)
            assertEquals(413 to 579, image.width to image.height)
            assertTrue(near(color, image.getPixel(5, 5)))
            assertTrue(near(dark, image.getPixel(206, 500)))
        }

        val intent = started("the ID photo")
        // The viewer is started for the album just made.
        assertEquals(album.id, intent.getLongExtra("albumId", -1))
        val show = open(ShowZjzActivity::class.java, intent)
        assertEquals("二寸", show.binding.tvName.text.toString())
        // The viewer opens on red; each colour click swaps the image asynchronously, hence one
        // wait per colour.
        waitFor("red") { show.shownCorner()?.let { near(make.zjz.colorRed(), it) } == true }
        show.binding.ivBlue.performClick()
        waitFor("blue") { show.shownCorner()?.let { near(make.zjz.colorBlue(), it) } == true }
        show.binding.ivWhite.performClick()
        waitFor("white") { show.shownCorner()?.let { near(make.zjz.colorWhite(), it) } == true }

        show.binding.cvExport.performClick()
        waitFor("the export toast") { ShadowToast.getTextOfLatestToast() == "已导出到相册" }
        val exported = shadowOf(app.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
            .map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }
        // There is one MediaStore insert per colour, named with the album id then the absolute
        // colour value. A colour 0xFF438EDB is -12349733 as an Int, so album 1 would name it
        // 112349733.jpg.
        assertEquals(make.zjz.colors().map { "${album.id}${Math.abs(it)}.jpg" }, exported)

        show.binding.cvShared.performClick()
        // The share may arrive wrapped in a chooser, so its inner intent is unwrapped first.
        val share = started("the share").let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it }
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // One stream per colour, three in all.
        assertEquals(3, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)
    }

    @Test
    fun aUniformPhotoIsRejectedWithoutARowAndTheNextPhotoIsStillMade() {
        val make = Robolectric.buildActivity(MakeZjzActivity::class.java).setup().get()
        val (done, undone) = pick(make, photo(figure = false))
        assertEquals("制作失败,请按要求拍照或者导入照片.", ShadowToast.getTextOfLatestToast())
        // Neither a done nor an undone row remains after the failure.
        assertEquals(emptyList<Album>() to emptyList<Album>(), done to undone)
        assertTrue(!make.isFinishing)

        // The picker is readied again before the second pick, as start did before the first.
        readyPicker()
        val (made, _) = pick(make, photo())
        val image = BitmapFactory.decodeFile(app.zjzAlbumColorImage(made.single().id, make.zjz.colorBlue()).path)
        // The second photo succeeds on the same maker, so one failure does not block later runs.
        assertTrue(near(dark, image.getPixel(147, 330)))
    }

    @Test
    fun aColourTheCoreCannotWriteFailsThePhotoWithoutARow() {
        val make = Robolectric.buildActivity(MakeZjzActivity::class.java).setup().get()
        // A directory at the path album 1 would use for blue keeps the core from writing that
        // colour's file.
        app.zjzAlbumColorImage(1, make.zjz.colorBlue()).mkdirs()
        val (done, undone) = pick(make, photo())
        assertEquals("制作失败,请按要求拍照或者导入照片.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Album>() to emptyList<Album>(), done to undone)
        assertTrue(!make.isFinishing)
    }

    @Test
    fun aPhotoPickedAfterARunLeftMidwayIsTheOneMade() {
        val left = Robolectric.buildActivity(MakeZjzActivity::class.java).setup()
        left.get().binding.cvImage.performClick()
        pickInSelector(shadowOf(app).nextStartedActivity, photo())
        // Waits until the first run has written a colour file, then destroys its maker while the
        // run may still be going.
        waitFor("the first colour") { app.zjzAlbumColorImage(1, left.get().zjz.colorRed()).exists() }
        left.pause().stop().destroy()

        readyPicker()
        val make = Robolectric.buildActivity(MakeZjzActivity::class.java).setup().get()
        // The new maker gets the plain photo; its failure toast shows the result came from this
        // pick, not from the earlier figure photo.
        pick(make, photo(figure = false))
        assertEquals("制作失败,请按要求拍照或者导入照片.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theListOpensTheMakerWhenEmptyThenShowsTheMadePhotoAndOpensIt() {
        // The works tab is MainActivity's fragment 1, and within it tab 1 holds the ID-photo list.
        main.binding.navigation.selectedItemId = com.pribevel.psapp.R.id.action_zuopin
        val zuopin = main.fragments[1] as ZuopinFragment
        waitFor("the works tab") { zuopin.isResumed }
        zuopin.binding.tlTab.getTabAt(1)!!.select()
        val list = zuopin.fragments[1] as ZjzListFragment
        // An empty list shows exactly one child, the empty view, whose image opens the maker.
        waitFor("the empty view") { list.isResumed && list.adapter.hasEmptyView() && list.binding.recycler.childCount == 1 }
        list.binding.recycler.getChildAt(0).findViewById<View>(com.api.common.ui.R.id.iv_empty).performClick()

        val make = open(MakeZjzActivity::class.java, started("the maker"))
        val album = pick(make, photo()).first.single()
        // Consumes the viewer start so that the next started intent is the one sent by the list
        // row.
        started("the ID photo")
        waitFor("the made photo in the list") { list.adapter.data.size == 1 && list.binding.recycler.findViewHolderForAdapterPosition(0) != null }
        val row = list.binding.recycler.findViewHolderForAdapterPosition(0) as com.api.common.zjz.ui.adapter.ExportViewHolder
        // The row shows the default 一寸 size, with a space before px, unlike the maker's size text.
        assertEquals("一寸" to "295x413 px", row.binding!!.tvName.text.toString() to row.binding!!.tvSize.text.toString())
        row.itemView.performClick()
        val intent = started("the ID photo from the list")
        assertEquals(ShowZjzActivity::class.java.name, intent.component!!.className)
        // The list row opens the viewer for the same album and passes the size name as its title.
        assertEquals(album.id to "一寸", intent.getLongExtra("albumId", -1) to intent.getStringExtra("title"))
    }
}
