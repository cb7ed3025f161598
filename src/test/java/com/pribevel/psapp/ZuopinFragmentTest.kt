/*
 * Robolectric tests of the works tab, with the app set up as after agreement and MainActivity
 * built fresh for each test. openWorks checks that the tab holds two pages and returns the
 * image-list page once it has resumed. add stores an album row on a separate thread and waits for
 * it to finish. One test checks that rows are grouped by day with the newest day first, and that
 * tapping an image opens the viewer on that day's images. The other test taps the empty view to
 * open the picker, feeds the picker a result, and checks that the editor is started on a copy of
 * the picked file.
 */
package com.pribevel.psapp

import com.api.common.ui.R as UiR
import com.api.common.util.IdUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowserActivity
import com.pribevel.ps.database.entity.PsAlbum
import com.pribevel.psapp.ui.activity.MainActivity
import com.pribevel.psapp.ui.adapter.PsAlbumListHolder
import com.pribevel.psapp.ui.fragment.MeituFragment
import com.pribevel.psapp.ui.fragment.TupianChuliListFragment
import com.pribevel.psapp.ui.fragment.ZuopinFragment
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZuopinFragmentTest {

    private lateinit var main: MainActivity

    /** As after the launcher: the agreement is accepted and the app set up, then the main screen opens. */
    @Before
    fun start() {
        TestServer.ensure()
        // The app is set up before MainActivity is built, as the launcher would do after the
        // agreement is accepted.
        runBlocking { App.ref.agreeAndInitConfig() }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the 作品 tab and returns its 图片处理 page once it is shown. */
    private fun openWorks(): TupianChuliListFragment {
        main.binding.navigation.selectedItemId = R.id.action_zuopin
        // Index 1 of main.fragments is the works tab, and inside it index 0 is the image list and
        // index 1 is the ID-photo list.
        val zuopin = main.fragments[1] as ZuopinFragment
        waitFor("the works tab") { zuopin.isResumed }
        // The tab titles are read in order, so a swapped or missing tab fails here.
        assertEquals(listOf("图片处理", "证件照制作"), (0 until 2).map { zuopin.binding.tlTab.getTabAt(it)!!.text })
        zuopin.binding.tlTab.getTabAt(1)!!.select()
        waitFor("the ID-photo list") { zuopin.fragments[1].isResumed }
        zuopin.binding.tlTab.getTabAt(0)!!.select()
        val list = zuopin.fragments[0] as TupianChuliListFragment
        waitFor("the image list") { list.isResumed }
        return list
    }

    /**
     * The insert runs on its own thread and join waits for it, so the row is stored before the
     * test continues. The list picks it up asynchronously, hence the waitFor in the test.
     */
    private fun add(list: TupianChuliListFragment, day: String, path: String) =
        Thread { list.psAlbumDao.addAlbum(PsAlbum().apply { createDay = day; this.path = path }) }
            .apply { start(); join() }

    @Test
    fun daysShowNewestFirstAndATapOpensTheViewerOverThatDay() {
        val list = openWorks()
        add(list, "2024-06-02", "/w/c.jpg")
        add(list, "2024-05-01", "/w/a.jpg")
        // Three rows on two days should form two groups: 2024-06-02 with one image and 2024-05-01
        // with two.
        add(list, "2024-05-01", "/w/b.jpg")
        val rows = list.binding.recycler
        // The test also waits for the second group's holder, because the adapter data can fill
        // before RecyclerView lays out the rows.
        waitFor("two day groups") { list.adapter.data.size == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        val shown = (0..1).map { rows.findViewHolderForAdapterPosition(it) as PsAlbumListHolder }
            .map { with(it.binding) { listOf(tvDay.text, tvMonth.text, tvYear.text).joinToString(" ") } }
        // Each header joins day, month and year, so 2024-06-02 reads "02 06月 2024年" and is listed
        // above the older day.
        assertEquals(listOf("02 06月 2024年", "01 05月 2024年"), shown)

        val day = (rows.findViewHolderForAdapterPosition(1) as PsAlbumListHolder).binding.childRecycler
        // Position 1 of the page is the 2024-05-01 group, and its item 1 is the image that gets
        // tapped.
        day.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var opened: android.content.Intent? = null
        waitFor("the image viewer") { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        val viewer = Robolectric.buildActivity(MNImageBrowserActivity::class.java, opened).setup().get()
        // The viewer gets only that day's paths, b.jpg before a.jpg. The tapped item 1 is
        // therefore a.jpg, which is page 2 of 2, hence currentItem 1 and "2/2".
        assertEquals(listOf("/w/b.jpg", "/w/a.jpg"), opened!!.getStringArrayListExtra(MNImageBrowserActivity.EXTRA_IMAGES))
        assertEquals(1, viewer.viewPager.currentItem)
        assertEquals("2/2", viewer.indicator.text.toString())
    }

    @Test
    fun anEmptyAlbumShowsTheEmptyViewWhoseTapOpensThePickerThenTheEditor() {
        val list = openWorks()
        // With no rows, the adapter's empty view is the list's only child.
        waitFor("the empty view") { list.adapter.hasEmptyView() && list.binding.recycler.childCount == 1 }
        readyPicker()
        // The picker would ignore this tap if the previous open were under 600 ms ago, so
        // readyPicker runs first.
        list.binding.recycler.getChildAt(0).findViewById<android.view.View>(UiR.id.iv_empty).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val picked = File(main.cacheDir, "picked.jpg").apply { writeText("jpeg") }
        // Instead of driving the picker's screens, the test hands its result listener one picked
        // file whose content is "jpeg".
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picked.absolutePath }))
        val edit = shadowOf(main).nextStartedActivityForResult
        val temp = File(main.filesDir, "ps/temp.jpg")
        assertEquals(EditImageActivity::class.java.name, edit.intent.component!!.className)
        // The editor is started for a result whose request code is derived by IdUtils from
        // MeituFragment's image-selector code.
        assertEquals(IdUtils.requestCode(MeituFragment.request_code_ps_meitufragment_image_selector), edit.requestCode)
        assertEquals(temp.absolutePath, edit.intent.getStringExtra(EditImageActivity.FILE_PATH))
        // The picked file is copied to files/ps/temp.jpg, which becomes the editor's input; the
        // matching "jpeg" content shows that it is a copy of the picked file.
        assertEquals("jpeg", temp.readText())
        // The output path is ps/ps followed by digits and .jpg, distinct from the temp input.
        assertTrue(edit.intent.getStringExtra(EditImageActivity.EXTRA_OUTPUT)!!.matches(Regex(".*/ps/ps\\d+\\.jpg")))
    }
}
