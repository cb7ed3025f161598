/*
 * Base activity for screens with an ad banner. If a subclass returns a container from
 * bannerLayout, onCreate adds a banner ad to it. onDestroy clears that container and always
 * destroys the lazily created adControl.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.api.common.ui.BaseActivity
import com.elnorex.ad.ADControl

open class ADBaseActivity<VB : ViewBinding> : BaseActivity<VB>() {
    val adControl by lazy {
        ADControl()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerLayout()?.let {
            adControl.addBannerAd(it, activity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        bannerLayout()?.let {
            it.removeAllViews()
        }
        adControl.destroyView()
    }



    open fun bannerLayout(): LinearLayout? = null
}
