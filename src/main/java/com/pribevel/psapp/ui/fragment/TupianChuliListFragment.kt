/*
 * Shows the user's saved edited-image albums in a vertical list and opens new image edits. The
 * album list comes from PsAlbumViewModel as LiveData and is pushed into PsAlbumListAdapter. Album
 * taps arrive as PsAlbumClickEvent over the default EventBus and open the album's image paths in
 * imgView. When the list is empty, tapping the empty view lets the user pick an image. The picked
 * image is copied into a private "ps" folder, and the editor is started on that copy.
 */
package com.pribevel.psapp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.common.categories.copy
import com.api.common.categories.launch
import com.api.common.categories.toFile
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.ui.module.CommonUI
import com.api.common.util.IdUtils
import com.pribevel.ps.database.dao.PsAlbumDao
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.FragmentTupianChuliListBinding
import com.pribevel.psapp.module.ImageEdit
import com.pribevel.psapp.module.ImageEditMode
import com.pribevel.psapp.ui.adapter.PsAlbumListAdapter
import com.pribevel.psapp.ui.event.PsAlbumClickEvent
import com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel
import com.obleren.imgview.module.ImgView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片处理列表
 */
@AndroidEntryPoint
class TupianChuliListFragment: Hilt_TupianChuliListFragment<FragmentTupianChuliListBinding>(R.layout.fragment_tupian_chuli_list) {

    @Inject
    lateinit var psAlbumDao: PsAlbumDao
    @Inject
    lateinit var commonUI: CommonUI
    @Inject
    lateinit var imageSelector: CommonImageSelector
    @Inject
    lateinit var imageEdit: ImageEdit
    @Inject
    lateinit var imgView: ImgView

    val psAlbumViewModel by viewModels<PsAlbumViewModel>()
    val adapter = PsAlbumListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate and removal in onDestroy, so click events are received
        // for the fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(context)

        // Only the empty view starts a new edit here, using MODE_NONE.
        adapter.setEmptyView(commonUI.emptyView { selectAndEdit(ImageEditMode.MODE_NONE) })
    }

    override fun loadData() {
        super.loadData()

        // Each emission replaces the adapter's whole list. The observer is attached before the
        // load call so the loaded data has a receiver.
        psAlbumViewModel.psAlbumList.observe(this) {
            adapter.setList(it)
        }
        psAlbumViewModel.loadAlbumListAndObserve()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPsAlbumClickEvent(event: PsAlbumClickEvent) {
        launch {
            // The event position indexes the mapped path list, so position 2 opens the album's
            // third image first.
            imgView.showImages(event.position, event.psAlbumList.albums.map { it.path } )
        }
    }

    private fun selectAndEdit(mode: ImageEditMode) {
        imageSelector.selectImage(this) { imagePaths ->

            if(imagePaths.size > 0) {

                // The timestamp makes each output name distinct. For example, 12345 produces
                // ps12345.jpg.
                var currentTimeMillis = System.currentTimeMillis()

                val psDir = File(requireContext().filesDir, "ps")
                if (!psDir.exists()) {
                    // The folder sits directly under filesDir, so a single-level mkdir is enough.
                    psDir.mkdir()
                }

                // Copy the selected image to a temp file that the editor reads from
                val originPath = psDir.absolutePath + File.separator + "temp.jpg"
                // Only the first selected path is used. The fixed name means each new selection
                // overwrites the previous temp.jpg.
                requireContext().copy(imagePaths.first(), originPath.toFile())

                val path = psDir.absolutePath + File.separator + "ps" + currentTimeMillis + ".jpg"
                // The editor reads from the temp copy and writes its result to the timestamped
                // path.
                imageEdit.startEditActivity(
                    originPath,
                    path,
                    IdUtils.requestCode(MeituFragment.request_code_ps_meitufragment_image_selector),
                    mode
                )
            }
        }
    }

}
