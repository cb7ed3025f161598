/*
 * Hilt sets up this application class. onCreate stores the instance in App.ref, starts MMKV and
 * only pre-initializes the common module. agreeAndInitConfig runs the full SDK, network, image
 * selector and ad setup after the user accepts the agreement. The channel, analytics key, company
 * name and support QQ all come from manifest meta-data.
 */
package com.pribevel.psapp

import android.content.Context
import com.api.common.await
import com.api.common.cache.CommonCache
import com.api.common.categories.drawable
import com.api.common.categories.metaData
import com.api.common.categories.privateUrl
import com.api.common.categories.protocolUrl
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.init.CommonInit
import com.api.common.zjz.module.ZjzInit
import com.sl.network.NetInitial
import com.sl.network.util.PublicUtil
import com.tencent.mmkv.MMKV
import com.elnorex.ad.config.AppConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * This is lazy, so the meta-data is read once and the same value goes to both preInit and
     * initAll.
     */
    val umengKey by lazy { metaData("UMENG_APPKEY") }

    val channel by lazy { metaData("UMENG_CHANNEL", "huawei") }

    @Inject
    lateinit var cache: CommonCache

    companion object {
        /**
         * This is assigned in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ref: App
    }

    @Inject
    lateinit var commonInit: CommonInit

    @Inject
    lateinit var imageSelector: CommonImageSelector

    override fun backDrawable() = drawable(R.drawable.ic_ios_arrow_back)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        ref = this
        MMKV.initialize(this)
        //只是预初始化，暂不获取设备信息
        commonInit.preInit(umengKey, channel)
    }

    //同意用户协议后再初始化
    suspend fun agreeAndInitConfig() = await {
        // ZjzInit is registered before initAll runs.
        commonInit.add(ZjzInit())
        commonInit.initAll(umengKey, channel, false)
        NetInitial.init(applicationContext)
        PublicUtil.setChannel(channel)
        //图片选择器
        imageSelector.setMinCompressSize(500)
        //初始化广告配置
        AppConfig.initLocalConfig(applicationContext)
    }

    fun companyName() = metaData("COMPANY_NAME", "本公司")

    fun qq() = metaData("KEFU_QQ", "1234567890")

    /**
     * The company name and QQ are read again from meta-data on every call.
     */
    fun privateUrl() = applicationContext.privateUrl(companyName(), qq())

    fun protocolUrl() = applicationContext.protocolUrl()

    override fun isAppearanceLightStatusBars() = true

    fun softName() = "ps"



}
