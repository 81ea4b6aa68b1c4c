/*
 * Runs the app inside Robolectric with native graphics. It reads the launch intent that the
 * package manager reports and builds that activity through create, start and resume. It then
 * drains the main looper in timed rounds so that work posted during start-up can run. Finally it
 * collects the visible texts from the decor view's tree and draws the whole decor view into a
 * bitmap that becomes the PNG.
 */
package com.evraria.module_splash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example: Robolectric plays the device. It boots the Application, launches the
 * manifest's launcher activity, prints the texts that the screen shows and writes it to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest names no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Each round runs what the main looper has queued, then sleeps 50 ms so work from other
        // threads can post back; forty rounds give about two seconds of waiting.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("${app.javaClass.superclass.simpleName} started ${launcher.simpleName}; the screen shows:")
        // A text shown by several views is printed once.
        texts(root).distinct().forEach { println("  $it") }
        // createBitmap throws on a zero width or height, so the decor view must have been laid out
        // by now.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/start.png")
    }

    /**
     * Depth-first walk: a view with no visible rect on screen is dropped along with all its
     * children, a TextView gives its text unless blank, and a ViewGroup joins its children's
     * results in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
