package com.evraria.test

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.WeakHashMap

/**
 * What the tests do as the person and the device would: run the main looper, wait for the
 * network, open screens and find what they show.
 */
object Host {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Waits out the click guards' window, which goes by the wall clock.
     */
    fun waitOutClickGuard() = Thread.sleep(1100)

    /**
     * Runs the main looper until the condition holds: work on other threads (downloads, image loads)
     * posts back to it.
     */
    fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(20)
            idleFor(100)
        }
        assertTrue("timed out", condition())
    }

    private val controllers = WeakHashMap<Activity, ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /**
     * Leaves the screen, as the back key would.
     */
    fun close(activity: Activity) {
        controllers.getValue(activity).pause().stop().destroy()
        idle()
    }

    /**
     * A plain activity to start screens from, as their own start(...) expects.
     */
    fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Opens the activity that the last started intent names.
     */
    fun <T : Activity> openStarted(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.component!!.className == type.name)
        return open(type, intent)
    }

    fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }
}
