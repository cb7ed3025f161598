/*
 * Shows a three-column grid of photo tools plus three shortcut buttons, and sends each choice
 * through the injected image selector. The first picked image is copied to temp.jpg in a "ps"
 * folder under the app's files directory. A timestamped output path in that folder is then passed
 * either to the image editor or to CutActivity. Editor results return through onActivityResult,
 * matched by a request code built from a string key. Cut-out results return through koutuLauncher.
 * Both routes read "extra_output" and store that path through PsAlbumViewModel.
 */
package com.pribevel.psapp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.api.common.await
import com.api.common.categories.copy
import com.api.common.categories.launch
import com.api.common.categories.toFile
import com.api.common.dialog.ProgressDialog
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.ui.CommonUIRes
import com.api.common.util.IdUtils
import com.api.common.zjz.module.Zjz
import com.pribevel.psapp.R
import com.pribevel.psapp.module.ImageEdit
import com.pribevel.psapp.module.ImageEditMode
import com.pribevel.psapp.ui.activity.CutActivity
import com.pribevel.psapp.ui.adapter.MainToolAdapter
import com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MeituFragment : Hilt_MeituFragment() {
    companion object {
        /**
         * IdUtils.requestCode turns this key into the integer request code; selectAndEdit and
         * onActivityResult both derive it from this same key, so editor results are recognised.
         */
        val request_code_ps_meitufragment_image_selector =
            "ps.MeituFragment.image.selector"
    }

    @Inject
    lateinit var imageEdit: ImageEdit

    @Inject
    lateinit var imageSelector: CommonImageSelector

    @Inject
    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var zjz: Zjz

    val psAlbumViewModel: PsAlbumViewModel by viewModels()

    val adapter: MainToolAdapter by lazy {
        MainToolAdapter()
    }

    /**
     * Adapter positions follow this list's order, and the click listener looks up actions by
     * position in this same list, so both must keep the same order.
     */
    val tools: List<MainTool> by lazy {
        mutableListOf(
            MainTool(CommonUIRes.ic_tietu, "贴图", ::tietu),
            MainTool(CommonUIRes.ic_lvjing, "滤镜", ::lvjing),
            MainTool(CommonUIRes.ic_caijian, "裁剪", ::caijian),
            MainTool(CommonUIRes.ic_zimu, "字幕", ::zimu),
            MainTool(CommonUIRes.ic_mopi, "磨皮", ::mopi),
            MainTool(CommonUIRes.ic_meiyan, "美颜", ::meiyan),
            MainTool(CommonUIRes.ic_xuanzhuan, "旋转", ::xuanzhuan),
            MainTool(CommonUIRes.ic_mashaike, "马赛克", ::mashaike),
            MainTool(CommonUIRes.ic_zjz, "证件", ::zjz)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        adapter.setList(tools)
        adapter.addChildClickViewIds(R.id.ll_root)
        // getOrNull yields null for a position outside the list, so such a click invokes nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            tools.getOrNull(position).let {
                it?.action?.invoke()
            }
        }
        binding.ivTupianMeihua.setOnClickListener {
            selectAndEdit(ImageEditMode.MODE_NONE)
        }
        binding.ivZuimeiZjz.setOnClickListener {
            zjz()
        }

        binding.ivKoutu.setOnClickListener {
            koutu()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits, other request codes and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == IdUtils.requestCode(
                request_code_ps_meitufragment_image_selector
            ) && data != null
        ) {
            saveToDB(data)
        }
    }

    /**
     * Reads the output path from the "extra_output" extra; if extras or that key are missing,
     * nothing is stored. cut chooses addCutPsAlbum over addPsAlbum.
     */
    private fun saveToDB(data: Intent, cut: Boolean = false) {
        launch {
            data.extras?.let {
                it.getString("extra_output", null)?.let {
                    if (cut) {
                        psAlbumViewModel.addCutPsAlbum(it)
                    } else {
                        psAlbumViewModel.addPsAlbum(it)
                    }
                }
            }
        }
    }

    fun zjz() {
        zjz.startZjzActivity()
    }

    private fun koutu() {
        selectImage {
            // An empty selection ends here without starting CutActivity.
            if (it.isEmpty()) return@selectImage
            launch {
                val timeMillis = System.currentTimeMillis()
                val psDir = File(requireContext().filesDir, "ps")
                if (!psDir.exists()) {
                    psDir.mkdir()
                }
                // The fixed name means each new selection overwrites the previous temp.jpg.
                val sourcePath = psDir.absolutePath + File.separator + "temp.jpg"
                // The copy is awaited inside the coroutine, so the intent is only built and
                // launched after it returns.
                await { requireContext().copy(it.first(), sourcePath.toFile()) }
                // Cut-outs are written as PNG, for example timeMillis 1234 gives ps1234.png, while
                // selectAndEdit produces .jpg.
                val outputPath = psDir.absolutePath + File.separator + "ps${timeMillis}.png"
                val intent = Intent(requireActivity(), CutActivity::class.java).apply {
                    this.putExtra("file_path", sourcePath)
                    this.putExtra("extra_output", outputPath)
                }
                koutuLauncher.launch(intent)
            }
        }
    }

    // Stores the cut-out image in the album once CutActivity returns successfully
    val koutuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result with non-null data is saved, and it goes to the cut album through
            // cut = true.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let {
                    saveToDB(it, true)
                }
            }
        }


    fun mashaike() {
        selectAndEdit(ImageEditMode.MODE_FILTER)
    }

    fun xuanzhuan() {
        selectAndEdit(ImageEditMode.MODE_ROTATE)
    }

    fun meiyan() {
        selectAndEdit(ImageEditMode.MODE_BEAUTY)
    }

    fun mopi() {
        selectAndEdit(ImageEditMode.MODE_BEAUTY)
    }

    fun zimu() {
        selectAndEdit(ImageEditMode.MODE_TEXT)
    }

    fun caijian() {
        selectAndEdit(ImageEditMode.MODE_CROP)
    }

    fun lvjing() {
        selectAndEdit(ImageEditMode.MODE_FILTER)
    }

    fun tietu() {
        selectAndEdit(ImageEditMode.MODE_STICKERS)
    }

    private fun selectImage(action: (uris: List<Uri>) -> Unit) {
        // The fragment itself is passed as the host for the selector, and the callback hands back
        // the picked URIs unchanged.
        imageSelector.selectImage(this@MeituFragment, results = { uris ->
            action.invoke(uris)
        })
    }

    private fun selectAndEdit(imageEditMode: ImageEditMode) {
        selectImage { uris ->
            if (uris.size > 0) {
                val timeMillis = System.currentTimeMillis()
                val psDir = File(requireContext().filesDir, "ps")
                if (!psDir.exists()) {
                    psDir.mkdir()
                }
                val sourcePath = psDir.absolutePath + File.separator + "temp.jpg"
                // Unlike koutu, this copy runs directly in the selector callback before the editor
                // is started.
                requireContext().copy(uris.first(), sourcePath.toFile())
                val outputPath = psDir.absolutePath + File.separator + "ps${timeMillis}.jpg"
                // The request code passed here is what onActivityResult checks before saving the
                // edited file to the album.
                imageEdit.startEditActivity(
                    sourcePath,
                    outputPath,
                    IdUtils.requestCode(request_code_ps_meitufragment_image_selector),
                    imageEditMode
                )
            }
        }
    }
}
