/*
 * Drives one first launch under Robolectric and records what each screen shows. It starts the API
 * server on its default port and builds LauncherActivity from a launcher intent, then prints and
 * screenshots it with its latest dialog. It then clicks that dialog's positive button and polls
 * until an activity is started. It builds that activity from the recorded intent and prints and
 * screenshots it too. show prints and draws, texts walks the view tree, and waitForNextActivity
 * pumps the main looper; the server is stopped in finally even when a step throws.
 */
package com.pribevel.psapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.pribevel.psapp.ui.activity.LauncherActivity
import com.sl.apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The README start command: opens the app the way a user does (launcher intent) under Robolectric
 * with the API server stand-in up, prints what each screen shows and writes screenshots to
 * app/target/start/. It walks the first launch: the consent dialog, 同意, then the next screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Output folder comes from the start.dir system property, resolved against the working
     * directory when relative; mkdirs runs once per test instance and leaves an existing folder as
     * it is.
     */
    private val out = File(System.getProperty("start.dir", "target/start")).apply { mkdirs() }

    @Test
    fun start() {
        val server = ApiServer.start(ApiServer.DEFAULT_PORT)
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            // setup moves the activity through create, start, resume and visible, so a dialog
            // shown in those callbacks is already known to ShadowDialog on the next line.
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
            val dialog = ShadowDialog.getLatestDialog()
            show("启动页", launcher, dialog)
            (dialog as? MaterialDialog)?.getActionButton(WhichButton.POSITIVE)?.let {
                println("> 点击 ${it.text}")
                it.performClick()
            }
            // Null once polling gives up; the message is printed and the test returns without
            // failing.
            val next = waitForNextActivity() ?: return println("(没有打开新页面)")
            // The recorded intent is not launched for us, so its target class is loaded by name
            // and built with that same intent; the !! throws if the intent names no component.
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            // takeIf drops a dialog that is no longer showing, so a dismissed earlier dialog is
            // not drawn over this screen.
            show(activity.javaClass.simpleName, activity, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        } finally {
            server.stop()
        }
    }

    private fun waitForNextActivity(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Up to 200 rounds of 50 ms, about 10 seconds; each round idles the main looper so posted
        // work, such as the click's follow-up, can run and start an activity.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each started activity is seen
            // once.
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(name: String, activity: Activity, dialog: Dialog?) {
        println("==== $name (${activity.javaClass.name}) ====")
        texts(activity.window.decorView, "  ")
        if (dialog != null && dialog.isShowing) {
            println("  -- 对话框 --")
            texts(dialog.window!!.decorView, "    ")
        }
        val root = activity.window.decorView
        // maxOf(..., 1) keeps the bitmap at least 1x1, because createBitmap rejects a zero width
        // or height from a view with no size.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        if (dialog != null && dialog.isShowing) {
            val dialogView = dialog.window!!.decorView
            // Black at alpha 0x66, about 40%, dims the activity behind the dialog.
            canvas.drawColor(0x66000000)
            canvas.save()
            // Centers the dialog on the root: a 1080x1920 root with a 900x600 dialog gives an
            // offset of (90, 660).
            canvas.translate((root.width - dialogView.width) / 2f, (root.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
        }
        // Named after the activity class, so a later run overwrites the same file.
        val file = File(out, "${activity.javaClass.simpleName}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  截图: ${file.absolutePath}")
    }

    private fun texts(view: View, indent: String) {
        // A view that is not visible skips its whole subtree, not just itself.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotBlank() || view.hint != null)) {
            // getResourceEntryName throws for an id with no resource entry; runCatching turns that
            // into no id suffix.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            // Blank text prints the hint in brackets instead, so a hint-only field shows as
            // [hint].
            println("$indent${view.text.ifBlank { "[${view.hint}]" }}${id?.let { "  ($it)" } ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }
}
