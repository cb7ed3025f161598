/*
 * Runs app startup for MMKV, Umeng analytics and crash reporting, the Logger and IdUtils, then
 * every registered Init. add and addAll collect the steps in a shared list, and both return this
 * so calls can be chained. preInit only initializes MMKV and calls Umeng's preInit. initAll
 * configures crash collection by the debug flag, initializes Umeng and the logger, initializes
 * MMKV again, and finally runs the collected steps in the order they were added.
 */
package com.api.common.init

import android.content.Context
import android.os.Bundle
import com.api.common.network.CommonNetwork
import com.api.common.util.IdUtils
import com.orhanobut.logger.Logger
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

class CommonInitImpl(
    val context: Context,
    val commonNetwork: CommonNetwork,
) : CommonInit {
    /**
     * Holds the steps in insertion order, and initAll runs them last.
     */
    private val initArrays = ArrayList<Init>()
    private var enableLogger = true
    override fun add(init: Init): CommonInit {
        initArrays.add(init)
        return this
    }

    override fun addAll(inits: Array<Init>): CommonInit {
        initArrays.addAll(inits)
        return this
    }

    override fun enableLogger(enable: Boolean): CommonInit {
        enableLogger = enable
        return this
    }

    override fun preInit(umengKey:String,umengChannel: String) {
        val rootDir = MMKV.initialize(context)
        Logger.i("mmkv root: $rootDir")
        UMConfigure.preInit(context, umengKey, umengChannel)
    }

    override fun initAll(umengKey:String,umengChannel: String, debug: Boolean) {
        // In release mode, Java and native crash logs are enabled and every other category is
        // disabled.
        if (!debug) {
            val config = Bundle()
            config.putBoolean("enableJavaLog", true)
            config.putBoolean("enableNativeLog", true)
            config.putBoolean("enableANRLog", false)
            config.putBoolean("enablePaLog", false)
            config.putBoolean("enableLaunchLog", false)
            config.putBoolean("enableMemLog", false)
            // 初始化错误分析配置类
            UMCrash.initConfig(config)
        }else {
            // In debug mode, every crash-log category is disabled.
            val config = Bundle()
            config.putBoolean("enableJavaLog", false)
            config.putBoolean("enableNativeLog", false)
            config.putBoolean("enableANRLog", false)
            config.putBoolean("enablePaLog", false)
            config.putBoolean("enableLaunchLog", false)
            config.putBoolean("enableMemLog", false)
            UMCrash.initConfig(config)
        }
        UMConfigure.init(
            context,
            umengKey,
            umengChannel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // IdUtils gets the context before any registered Init runs.
        IdUtils.initContext(context)
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .logStrategy(LogcatLogStrategy())
            .tag("applog")
            .build()
        // Passing debug means log output appears only in debug builds.
        Logger.addLogAdapter(LogAdapter(debug, formatStrategy))
        // MMKV is initialized here as well, so initAll still works when preInit was not called.
        val rootDir = MMKV.initialize(context)
        Logger.i("mmkv root: $rootDir")
        // Custom steps run after the logger and MMKV are ready, so they can rely on both.
        for (init in initArrays) {
            init.initContext(context)
        }

    }

}
