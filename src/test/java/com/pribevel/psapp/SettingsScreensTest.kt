/*
 * Tests screens reached from settings, each built alone: feedback validation and its timed submit,
 * the share screen's QR code and send chooser, and the about and VIP toolbars. qrText decodes
 * whatever bitmap the share screen shows with ZXing, so the test compares the encoded text rather
 * than pixels.
 */
package com.pribevel.psapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.widget.ImageButton
import com.api.common.ui.BaseActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pribevel.psapp.ui.activity.BuyVipActivity
import com.pribevel.psapp.ui.activity.GuanyuActivity
import com.pribevel.psapp.ui.activity.ShareActivity
import com.pribevel.psapp.ui.activity.YijianActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @Test
    fun feedbackChecksInOrderThenThanksAfter1200ms() {
        val b = Robolectric.buildActivity(YijianActivity::class.java).setup().get().binding
        fun submit(phone: String, content: String): String {
            b.etPhone.setText(phone)
            b.etContent.setText(content)
            b.llSubmit.performClick()
            // Idles after the click, so a toast posted by the check is shown before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // Checks come in order: blank phone, then blank content, then phone format, so 123 with
        // content reaches the format message.
        assertEquals("请输入手机号码", submit(" ", " "))
        assertEquals("请输你的反馈内容", submit("123", " "))
        assertEquals("请输入正确的手机号码", submit("123", "很好用"))
        // The counter shows content length out of 200: 很好用 is 3 characters.
        assertEquals("3/200", b.tvInputNumber.text.toString())

        val clicked = SystemClock.uptimeMillis()
        submit("13800000000", "很好用")
        val progress = ShadowDialog.getLatestDialog()
        // Idles to 1 ms short of 1200 ms after the click, so the progress dialog must still be up
        // and the form untouched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clicked + 1199 - SystemClock.uptimeMillis()))
        assertTrue(progress.isShowing)
        assertEquals("加载中...", progress.findViewById<android.widget.TextView>(com.api.common.R.id.message).text.toString())
        assertEquals("很好用", b.etContent.text.toString())
        // Another 1200 ms passes the deadline: the dialog closes, both fields clear, the thanks
        // toast appears and the counter resets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertFalse(progress.isShowing)
        assertEquals("", b.etContent.text.toString() + b.etPhone.text)
        assertEquals("已提交，感谢您的支持，我们会做的更好。", ShadowToast.getTextOfLatestToast())
        assertEquals("0/200", b.tvInputNumber.text.toString())
    }

    private fun ShareActivity.qrText(): String {
        waitFor("the QR code") { binding.imgQRCode.drawable != null }
        val bitmap: Bitmap = (binding.imgQRCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Pixels are read row by row as ARGB ints, which RGBLuminanceSource turns into luminance;
        // decode throws if no QR code is found.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun shareEncodesTheAppNameOrTheDownloadUrlAndSendsTheImageThroughAChooser() {
        val vm = agreedUserViewModel()
        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // Before loadConfigs the code holds the app name; after it, a new screen encodes the
        // server's base URL without its trailing slash plus /download.
        assertEquals("P图", share.qrText())
        runBlocking { vm.loadConfigs() }
        val configured = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        assertEquals(TestServer.server.baseUrl().trimEnd('/') + "/download", configured.qrText())

        configured.binding.btnShare.performClick()
        val chooser = shadowOf(configured).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享应用", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The send intent travels in the chooser's EXTRA_INTENT and carries an image stream.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }

    /**
     * The toolbar's back arrow is its only ImageButton child; single() fails on none or several.
     */
    private fun BaseActivity<*>.backArrow() = toolbarBinding!!.toolbar.let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
    }

    @Test
    fun aboutShowsTheAppAndVipHasItsTitleBothWithABackArrow() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Robolectric's package manager only answers getApplicationIcon(name) for icons set on it:
        // the icon the manifest names, as the platform would answer.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.getDrawable(R.mipmap.ic_launcher))
        val about = Robolectric.buildActivity(GuanyuActivity::class.java).setup().get()
        assertEquals("关于", about.getToolbarTitle())
        assertEquals("P图", about.binding.tvAppName.text.toString())
        assertEquals("huawei-v1.0.0", about.binding.tvAppDesc.text.toString())
        // Waits until the icon from the package manager is on the view.
        waitFor("the app icon") { about.binding.icon.drawable != null }
        about.backArrow().performClick()
        assertTrue(about.isFinishing)

        val vip = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        assertEquals("VIP订阅", vip.getToolbarTitle())
        vip.backArrow().performClick()
        assertTrue(vip.isFinishing)
    }
}
