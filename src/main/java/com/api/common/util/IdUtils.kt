/*
 * Produces a device identifier that is cached in memory after the first call, and hands out stable
 * request codes per key. getUniqueId tries the DRM device unique ID first, then ANDROID_ID, then a
 * UUID built from the serial field. It stores the MD5 of whichever source succeeds. initContext
 * must be called before the ANDROID_ID path can read the content resolver. requestCode gives out
 * increasing integers starting at 1 and returns the same one for a repeated key.
 */
package com.api.common.util

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.api.common.categories.md5
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object IdUtils {
    /**
     * Set by initContext. Reading it before then throws UninitializedPropertyAccessException,
     * which matters only when the DRM path fails.
     */
    private lateinit var context: Context

    fun initContext(context: Context) {
        this.context = context
    }

    private var uniqueId: String = ""
    fun getUniqueId(): String {
        if (uniqueId == "") {
            try {
                val widevineUuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
                val wvDrm = MediaDrm(widevineUuid)
                // The DRM object is released in finally whether or not the property read succeeds.
                val wideVineId = try {
                    wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                } finally {
                    wvDrm.release()
                }
                // The bytes are Base64-encoded and then hashed, so the cached value is an MD5
                // string rather than raw device bytes.
                uniqueId = Base64.getEncoder().encodeToString(wideVineId) ?: ""
                uniqueId = uniqueId.md5()
            } catch (e: Exception) {
                // Any exception from the DRM path falls through to ANDROID_ID, which is tried only
                // on API 26 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val androidId = Settings.Secure.getString(
                        context.contentResolver, Settings.Secure.ANDROID_ID
                    )
                    if (!TextUtils.isEmpty(androidId)) {
                        // One specific ANDROID_ID value is skipped. That leaves uniqueId empty so
                        // the serial fallback runs.
                        if ("9774d56d682e549c" != androidId) {
                            uniqueId = "androidid_" + androidId
                            uniqueId = uniqueId.md5()
                        }
                    }
                }
            }
            // Reached when both earlier sources failed or produced nothing. This path always
            // yields a non-empty value.
            if (uniqueId == "") {
                uniqueId = getSerialUniqueId()
                uniqueId = uniqueId.md5()
            }
        }
        return uniqueId
    }

    private fun getSerialUniqueId(): String {
        val devIdShort = "35"
        Build.BOARD.length % 10
        Build.BRAND.length % 10
        Build.CPU_ABI.length % 10
        Build.DEVICE.length % 10
        Build.DISPLAY.length % 10
        Build.HOST.length % 10
        Build.ID.length % 10
        Build.MANUFACTURER.length % 10
        Build.MODEL.length % 10
        Build.PRODUCT.length % 10
        Build.TAGS.length % 10
        Build.TYPE.length % 10
        Build.USER.length % 10
        return try {
            // SERIAL is read by reflection. If that fails, the literal "serial" is used instead,
            // so every such device gets the same UUID.
            val serialField = Build::class.java.getField("SERIAL")
            val serial = serialField.get(null).toString()
            // The UUID's high half is the hash of "35" and its low half is the serial's hash, so
            // only the serial varies the result.
            UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            val serial = "serial"
            UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        }
    }

    private val reqCodeMap = ConcurrentHashMap<String, Int>()
    private val reqCode = AtomicInteger()
    /**
     * Example: requestCode("a") returns 1, requestCode("b") returns 2, and requestCode("a") again
     * returns 1 from the map without incrementing the counter.
     */
    fun requestCode(key: String): Int {
        return if (reqCodeMap.containsKey(key)) {
            reqCodeMap[key] ?: 0
        } else {
            return reqCode.incrementAndGet().apply {
                reqCodeMap[key] = this
            }
        }
    }
}
