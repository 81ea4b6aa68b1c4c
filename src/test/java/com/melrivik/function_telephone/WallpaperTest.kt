package com.melrivik.function_telephone

import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.fragment.MainWallpaperFragment
import com.evraria.module_splash.SplaceMainActivity
import com.evraria.test.Host
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.melrivik.function_telephone.entity.TelephoneDynamicWallpaperEntity
import com.melrivik.function_telephone.ui.activity.TelephoneImageActivity
import com.melrivik.function_telephone.ui.activity.TelephoneVideoActivity
import com.melrivik.function_telephone.ui.fragment.TelephoneDynamicWallpaperFragment
import com.melrivik.function_telephone.ui.fragment.TelephoneStaticWallpaperFragment
import com.melrivik.function_telephone.videowallpaper.VideoWallpaper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    /**
     * The Robolectric application that the activities under test run in, whose shadow queues every
     * started intent.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the folder is resolved on each use. getExternalFilesDir may return null, which
     * the !! turns into an immediate failure. Both the copied image and the downloaded video are
     * expected here under their own file names.
     */
    private val downloads get() = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

    /**
     * Clicking navigation_two only queues the fragment change, so Host.idle() must run before the
     * lookup. "f1" is the tag that a ViewPager2 FragmentStateAdapter gives the fragment at item id
     * 1, and the cast fails the test if another fragment holds it.
     */
    private fun wallpaperTab(): MainWallpaperFragment {
        val main = Host.open(SplaceMainActivity::class.java)
        main.findViewById<View>(com.evraria.module_splash.R.id.navigation_two)!!.performClick()
        Host.idle()
        return main.supportFragmentManager.findFragmentByTag("f1") as MainWallpaperFragment
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // items on screen can be clicked. The click goes to ivWallpaper, not to the item root.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivWallpaper)!!.performClick()
    }

    @Test
    fun radioButtonsSwitchThePages() {
        val tab = wallpaperTab()
        tab.binding.rbDynamicWallpaper.performClick()
        Host.idle()
        // Page 1 is the dynamic page and page 0 the static page. The same "f" plus index tags are
        // used for the pager's own child fragments.
        assertEquals(1, tab.binding.vpWallpaper.currentItem)
        assert(tab.childFragmentManager.findFragmentByTag("f1") is TelephoneDynamicWallpaperFragment)
        tab.binding.rbStaticWallpaper.performClick()
        Host.idle()
        assertEquals(0, tab.binding.vpWallpaper.currentItem)
        assert(tab.childFragmentManager.findFragmentByTag("f0") is TelephoneStaticWallpaperFragment)
    }

    @Test
    fun staticTabsShowTheirFolder() {
        // The static page is page 0 and shows without any click, so its tabs and items are read
        // straight away.
        val page = wallpaperTab().childFragmentManager.findFragmentByTag("f0") as TelephoneStaticWallpaperFragment
        assertEquals(7, page.binding.tbWallpaperClassify.tabCount)
        assertEquals(3, page.binding.rvWallpaper.adapter!!.itemCount)
        // The tab at index 2 is the scenery folder. Item 1 is its second picture, so the expected
        // path is scenery_2.png.
        page.binding.tbWallpaperClassify.getTabAt(2)!!.select()
        Host.idle()
        clickItem(page.binding.rvWallpaper, 1)
        // nextStartedActivity removes the intent from the queue, so each intent is read only once.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TelephoneImageActivity::class.java.name, started.component!!.className)
        assertEquals("wallpaper/scenery/scenery_2.png", started.getStringExtra("WALLPAPER_URL_KEY"))
    }

    @Test
    fun aStaticWallpaperIsCopiedAndSetOnceForAQuickSecondTap() {
        TelephoneImageActivity.start(Host.caller(), "wallpaper/cartoon/cartoon_1.png")
        val activity = Host.openStarted(TelephoneImageActivity::class.java)
        Host.waitUntil { activity.binding.ivPreview.drawable is BitmapDrawable && activity.binding.clRoot.background is BitmapDrawable }
        // The two clicks that follow come back to back. The single toast asserted below shows that
        // the second one set nothing.
        Host.waitOutClickGuard()
        activity.binding.tvSet.performClick()
        activity.binding.tvSet.performClick()
        // Leaves a second of looper time for the copy and the set to finish before the results are
        // read.
        Host.idleFor(1000)
        val manager = shadowOf(WallpaperManager.getInstance(app))
        // The image must reach both the home screen and the lock screen.
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_LOCK))
        assert(File(downloads, "cartoon_1.png").isFile)
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun dynamicTabsLoadTheirJson() {
        val tab = wallpaperTab()
        tab.binding.rbDynamicWallpaper.performClick()
        Host.idle()
        val page = tab.childFragmentManager.findFragmentByTag("f1") as TelephoneDynamicWallpaperFragment
        // The dynamic page has six tabs. The one at index 2 lists three videos, the first titled
        // 游戏1.
        assertEquals(6, page.binding.tbWallpaperClassify.tabCount)
        page.binding.tbWallpaperClassify.getTabAt(2)!!.select()
        Host.idle()
        assertEquals(3, page.binding.rvWallpaper.adapter!!.itemCount)
        clickItem(page.binding.rvWallpaper, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TelephoneVideoActivity::class.java.name, started.component!!.className)
        assertEquals("游戏1", (started.getSerializableExtra("VIDEO_ENTITY_KEY") as TelephoneDynamicWallpaperEntity).title)
    }

    private fun videoActivity(name: String): TelephoneVideoActivity {
        // The fourth argument is the video URL, so each test picks a file by name under /video/ on
        // the local server.
        val entity = TelephoneDynamicWallpaperEntity("video", "http://localhost:8090/picture/cartoon_1.png", "动漫1", "http://localhost:8090/video/$name")
        TelephoneVideoActivity.start(Host.caller(), entity)
        return Host.openStarted(TelephoneVideoActivity::class.java)
    }

    private fun chosenLiveWallpaper(): String {
        // This consumes the chooser intent. It returns the path that was stored under
        // VIDEO_PATH_KEY, and the !! fails the test if none was stored.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, VideoWallpaper::class.java), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        return MmkvUtils.getString(VideoWallpaper.VIDEO_PATH_KEY)!!
    }

    @Test
    fun aDynamicWallpaperPlaysThenIsDownloadedAndChosen() {
        val activity = videoActivity("cartoon_1.mp4")
        // Before set is pressed, the VideoView plays straight from the remote URL.
        assertEquals("http://localhost:8090/video/cartoon_1.mp4", shadowOf(activity.binding.videoView).videoURIString)
        Host.waitUntil { activity.binding.ivPreview.drawable is BitmapDrawable && activity.binding.relative.background is BitmapDrawable }
        activity.binding.tvSet.performClick()
        // peek leaves the intent in the queue so that chosenLiveWallpaper can take it.
        Host.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The downloaded file must match the served file byte for byte. The path is relative to
        // the test's working directory.
        assertArrayEquals(File("stubs/media/video/cartoon_1.mp4").readBytes(), File(chosenLiveWallpaper()).readBytes())
    }

    @Test
    fun aVideoAlreadyDownloadedIsUsedAsIs() {
        val kept = File(downloads, "kept.mp4").apply { writeText("kept") }
        // The chooser is read without waiting, so with the file already present the click starts
        // it at once. The content still reading "kept" shows the file was not downloaded again.
        videoActivity("kept.mp4").binding.tvSet.performClick()
        assertEquals(kept.absolutePath, chosenLiveWallpaper())
        assertEquals("kept", kept.readText())
    }

    @Test
    fun aFailedDownloadClosesTheDialog() {
        val activity = videoActivity("missing.mp4")
        activity.binding.tvSet.performClick()
        // The dialog must first be seen to open. Otherwise the next wait could pass before it ever
        // shows.
        Host.waitUntil { BaseDialog.getRunningDialogList().any { it is WaitDialog } }
        Host.waitUntil { BaseDialog.getRunningDialogList().none { it is WaitDialog } }
        // A failure must start no chooser, leave no partial file and keep the activity open.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(File(downloads, "missing.mp4").exists())
        assertFalse(activity.isFinishing)
    }
}
