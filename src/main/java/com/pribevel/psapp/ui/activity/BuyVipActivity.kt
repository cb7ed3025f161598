package com.pribevel.psapp.ui.activity

import android.os.Bundle
import com.api.common.categories.showBack
import com.pribevel.psapp.databinding.ActivityBuyVipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyVipActivity : Hilt_BuyVipActivity() {
    /**
     * No banner container is overridden here, so this screen never shows a banner ad.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("VIP订阅")
        showBack()
    }
}
