/*
 * Renders text as a QR code bitmap with ZXing: the encoder lays the code out at the requested
 * size, and each matrix cell becomes one pixel in an ARGB array of the two given colors.
 */
package com.pribevel.psapp.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object ZxingUtils {

    /**
     * 生成二维码图片
     *
     * @param characterSet 字符集，如 "UTF-8"
     * @param errorCorrectionLevel 容错级别 L/M/Q/H
     * @param margin 空白边距，单位为二维码的格子
     * @param colorBlack 黑色格子的颜色
     * @param colorWhite 白色格子的颜色
     */
    fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        characterSet: String,
        errorCorrectionLevel: String,
        margin: String,
        colorBlack: Int,
        colorWhite: Int
    ): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to characterSet,
            EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel,
            EncodeHintType.MARGIN to margin
        )
        // Character set, error correction and margin reach the writer only through the hints map;
        // encode throws WriterException if the content cannot be encoded.
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index: in a 100-wide image, pixel x=3, y=2 lands at 2*100+3 = 203.
                pixels[y * width + x] = if (bitMatrix[x, y]) colorBlack else colorWhite
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
