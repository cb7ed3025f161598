/*
 * "About" screen showing the app name, the channel and version text, and the app icon with rounded
 * corners. bannerLayout hands binding.ad over as the ad banner container.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.api.common.categories.getAppIcon
import com.api.common.categories.getAppName
import com.api.common.categories.getVersionName
import com.api.common.categories.showBack
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.ActivityGuanyuBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuanyuActivity : Hilt_GuanyuActivity() {
    override fun bannerLayout(): LinearLayout {
        return binding.ad
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("关于")
        showBack()
        binding.tvAppName.text = getAppName()
        // The channel comes first and the version follows after "-v", so channel "x" and version
        // "1.2" give "x-v1.2".
        binding.tvAppDesc.text = "${App.ref.channel}-v${getVersionName()}"
        // RoundedCorners takes its radius in pixels.
        Glide.with(this)
            .load(getAppIcon())
            .transform(RoundedCorners(8))
            .into(binding.icon)
    }
}
