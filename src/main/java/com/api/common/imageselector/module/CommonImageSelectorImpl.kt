/*
 * Implements image picking on PictureSelector. Each public entry point opens the gallery or camera
 * from an activity or fragment and hands the model to one of two selectImg overloads. Both
 * overloads attach a LubanCompressEngine whose threshold is read from CommonCache, then start the
 * selection and map each returned LocalMedia to a Uri for the caller's callback.
 * setMinCompressSize writes that same cache entry, so it affects only selections started
 * afterwards.
 */
package com.api.common.imageselector.module

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.api.common.cache.CommonCache
import com.api.common.imageselector.util.GlideEngine
import com.api.common.imageselector.util.LubanCompressEngine
import com.api.common.imageselector.util.getUri
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CommonImageSelectorImpl(val context: Context, val commonCache: CommonCache) : CommonImageSelector {

    companion object {
        /**
         * CommonCache key shared by setMinCompressSize and both selectImg overloads.
         */
        const val key_image_selector_min_compress_size = "key_image_selector_min_compress_size"
    }

    override fun setMinCompressSize(size: Int) {
        // Values below 200 are raised: 50 is stored as 200, while 500 stays 500.
        commonCache.edit().putInt(key_image_selector_min_compress_size, size.coerceAtLeast(200)).apply()
    }


    override fun selectImage(
        activity: FragmentActivity,
        maxNumber: Int,
        results: (list: List<Uri>) -> Unit,
    ) {

        val model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())

        selectImg(model, maxNumber, results)
    }

    override fun selectImage(
        fragment: Fragment,
        maxNumber: Int,
        results: (list: List<Uri>) -> Unit,
    ) {
        val model = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())

        selectImg(model, maxNumber, results)
    }

    override fun selectCamera(activity: FragmentActivity, results: (list: List<Uri>) -> Unit) {

        val model = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())

        selectImg(model, results)
    }

    override fun selectCamera(fragment: Fragment, results: (list: List<Uri>) -> Unit) {

        val model = PictureSelector.create(fragment).openCamera(SelectMimeType.ofImage())

        selectImg(model, results)
    }

    private fun selectImg(
        mode: PictureSelectionModel,
        maxNumber: Int,
        results: (list: List<Uri>) -> Unit,
    ) {
        mode.setImageEngine(GlideEngine.createGlideEngine())
        // Zero or negative counts become 1; for example, 0 gives 1 and SINGLE mode, while 3 gives
        // MULTIPLE mode with a limit of 3.
        val maxSelectNum = maxNumber.coerceAtLeast(1)
        mode.setMaxSelectNum(maxSelectNum)
        if (maxSelectNum == 1) {
            mode.setSelectionMode(SelectModeConfig.SINGLE)
        } else {
            mode.setSelectionMode(SelectModeConfig.MULTIPLE)
        }
        mode.isCameraRotateImage(true)

        // Read on every call, so a size set earlier is used here; 200 applies when nothing has
        // been stored.
        mode.setCompressEngine(
            LubanCompressEngine(
                commonCache.getInt(
                    key_image_selector_min_compress_size,
                    200
                )
            )
        )

        mode.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result skips the callback entirely; otherwise every LocalMedia is
                // converted with getUri, keeping list order.
                result?.let { list ->
                    results.invoke(list.map { it.getUri() })
                }
            }

            override fun onCancel() {

            }
        })


    }

    /**
     * Camera overload: unlike the gallery one, it sets no image engine, count or selection mode,
     * only rotation and compression.
     */
    private fun selectImg(
        mode: PictureSelectionCameraModel,
        results: (list: List<Uri>) -> Unit,
    ) {
        mode.isCameraRotateImage(true)
        mode.setCompressEngine(
            LubanCompressEngine(
                commonCache.getInt(
                    key_image_selector_min_compress_size,
                    200
                )
            )
        )

        mode.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Same mapping as the gallery path: a null list means results is not called.
                result?.let { list ->
                    results.invoke(list.map { it.getUri() })
                }
            }

            override fun onCancel() {

            }
        })


    }


}
