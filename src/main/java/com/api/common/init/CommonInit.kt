/*
 * Chainable registration of extra Init steps, plus a separate pre-init call and a full init that
 * takes the analytics key, channel and debug flag.
 */
package com.api.common.init

interface CommonInit {
    fun add(init: Init): CommonInit

    fun addAll(inits: Array<Init>): CommonInit

    @Deprecated(message = "使用initAll(debug)参数")
    fun enableLogger(enable: Boolean): CommonInit

    fun preInit(umengKey:String,umengChannel: String)

    fun initAll(umengKey:String,umengChannel: String, debug: Boolean = false)
}
