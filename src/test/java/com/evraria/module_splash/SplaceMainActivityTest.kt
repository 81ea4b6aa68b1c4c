/*
 * Starts the app's launch activity under Robolectric. Each bottom-bar tap must move the ViewPager
 * to its page, check that menu item and show the expected fragment, while log lines under
 * CSJAdMangeHolder.TAG are counted across two starts.
 */
package com.evraria.module_splash

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.fragment.MainWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

@RunWith(RobolectricTestRunner::class)
class SplaceMainActivityTest {

    @Test
    fun tabsFollowTheBottomBar() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SplashApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplaceMainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding
        // After the first start there is one line under this tag. The second activity's setup,
        // pause and resume bring the total to three.
        assertEquals(1, ShadowLog.getLogsForTag(CSJAdMangeHolder.TAG).size)

        fun tap(itemId: Int, page: Int, fragment: Class<*>) {
            activity.findViewById<View>(itemId)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, binding.vpViewPager.currentItem)
            assertTrue(binding.navView.menu.getItem(page).isChecked)
            // The test relies on pager fragments being tagged "f" followed by their position, so
            // page 2 is found as f2.
            assertEquals(fragment, activity.supportFragmentManager.findFragmentByTag("f$page")!!.javaClass)
        }
        // Taps go to pages 1 and 2 and then back to 0, so every page, the first included, is
        // reached by a click and not only shown by default.
        tap(R.id.navigation_two, 1, MainWallpaperFragment::class.java)
        tap(R.id.navigation_mine, 2, MainMineFragment::class.java)
        tap(R.id.navigation_home, 0, MainHomeFragment::class.java)
        Robolectric.buildActivity(SplaceMainActivity::class.java, launch).setup().pause().resume()
        assertEquals(3, ShadowLog.getLogsForTag(CSJAdMangeHolder.TAG).size)
    }
}
