/*
 * Covers the ringtone list reached from the mine tab. TelephoneRingbackMusciActivity lists four
 * sounds and plays them through MediaPlayerUtils. Its set button opens a menu, and the choice
 * downloads the sound (or reuses an earlier download), inserts it into the media store and makes
 * it the default ringtone or alarm. MediaStoreProvider keeps each inserted file so tests can read
 * back the written bytes. openList reaches the screen the way a person would, icon and rowIcon
 * tell which drawable a view shows, and choose taps a menu entry by its label. A fresh provider is
 * registered before each test.
 */
package com.melrivik.function_telephone

import android.app.AppOpsManager
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.utils.MediaPlayerUtils
import com.evraria.module_splash.SplaceMainActivity
import com.evraria.test.Host
import com.melrivik.function_telephone.ui.activity.TelephoneRingbackMusciActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RingtoneTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var mediaStore: MediaStoreProvider

    /**
     * The device's media store, as far as the ringtones use it.
     */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Keys are the last path segment of the returned uri: the first insert returns a uri
         * ending in 1 and stores its file under "1", the second under "2".
         */
        val files = mutableMapOf<String, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val item = Uri.withAppendedPath(uri, "${files.size + 1}")
            // Each insert creates an empty temp file whose suffix is the display name; openFile
            // later hands it out for the app to write into.
            files[item.lastPathSegment!!] = File.createTempFile("media", values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return item
        }
        override fun getType(uri: Uri) = "audio/mpeg"
        /**
         * The file recorded for the uri's id is opened in the requested mode; an unknown id makes
         * getValue throw.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Queries return null, so no existing media entry is ever found by a lookup.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun registerMediaStore() {
        mediaStore = Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(MediaStore.AUTHORITY).get()
    }

    private fun openList(): TelephoneRingbackMusciActivity {
        val main = Host.open(SplaceMainActivity::class.java)
        main.findViewById<View>(com.evraria.module_splash.R.id.navigation_mine)!!.performClick()
        Host.idle()
        (main.supportFragmentManager.findFragmentByTag("f2") as MainMineFragment).binding.tvSetRing.performClick()
        return Host.openStarted(TelephoneRingbackMusciActivity::class.java)
    }

    /**
     * createdFromResId is the resource the drawable was loaded from, which tells the play icon
     * from the pause icon.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun rowIcon(activity: TelephoneRingbackMusciActivity, position: Int) =
        icon(activity.binding.rvMusic.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ivPlay)!!)

    private fun tapRow(activity: TelephoneRingbackMusciActivity, position: Int) =
        activity.binding.rvMusic.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun setWriteSettings(allowed: Boolean) {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    private fun choose(activity: TelephoneRingbackMusciActivity, label: String) {
        activity.binding.tvMusicSet.performClick()
        Host.idleFor(1000)
        assertNotNull(Host.findText(activity.window.decorView, "设置为"))
        val menu = findList(activity.window.decorView)!!
        // Menu items are matched by their string form, so the label must equal an adapter item's
        // toString.
        val position = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == label }
        val item = menu.getChildAt(position)
        // A down event on the row is sent before performItemClick, so the list has seen a touch on
        // that row when the click arrives.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, item.top + 10f, 0))
        menu.performItemClick(item, position, position.toLong())
        Host.idle()
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    private fun defaultSound(setting: String) = Settings.System.getString(app.contentResolver, setting)

    /**
     * The setting holds a content uri whose last segment is the provider's key, which leads to the
     * stored file's bytes.
     */
    private fun storedBytes(setting: String) = mediaStore.files.getValue(Uri.parse(defaultSound(setting)).lastPathSegment!!).readBytes()

    @Test
    fun theMineTabOpensTheListWithTheFirstPreparedButSilent() {
        val activity = openList()
        // The first sound's title shows at once, yet opening the list must not start playback.
        assertEquals("清晨", activity.binding.tvMusicTitle.text.toString())
        assertEquals(4, activity.binding.rvMusic.adapter!!.itemCount)
        assertFalse(MediaPlayerUtils.isPlaying())
    }

    @Test
    fun aTappedRowPlaysAndTheBottomImageToggles() {
        val activity = openList()
        // Row 1 becomes the playing row with the play icon, while row 0 shows the pause icon. Each
        // tap on the bottom image then toggles playback and its icon.
        tapRow(activity, 1)
        Host.idle()
        assertEquals("海浪", activity.binding.tvMusicTitle.text.toString())
        assertTrue(MediaPlayerUtils.isPlaying())
        assertEquals(R.drawable.icon_phonecall_audio_play, rowIcon(activity, 1))
        assertEquals(R.drawable.icon_phonecall_audio_pause, rowIcon(activity, 0))
        activity.binding.ivMusicState.performClick()
        assertFalse(MediaPlayerUtils.isPlaying())
        assertEquals(R.drawable.icon_phonecall_audio_pause, icon(activity.binding.ivMusicState))
        activity.binding.ivMusicState.performClick()
        assertTrue(MediaPlayerUtils.isPlaying())
        assertEquals(R.drawable.icon_phonecall_audio_play, icon(activity.binding.ivMusicState))
    }

    @Test
    fun theChosenRingtoneIsDownloadedAndSetAsRingtone() {
        setWriteSettings(true)
        val activity = openList()
        choose(activity, "来电铃声")
        // The setting appears only after the download completes, so the looper is pumped until it
        // exists. The stored bytes must match the file served from stubs/media.
        Host.waitUntil { defaultSound(Settings.System.RINGTONE) != null }
        assertArrayEquals(File("stubs/media/audio/ring_1.mp3").readBytes(), storedBytes(Settings.System.RINGTONE))
    }

    @Test
    fun aFileAlreadyDownloadedBecomesTheAlarm() {
        setWriteSettings(true)
        // A file named ring_1.mp3 already in downloads is used as it is, so its text kept is
        // stored without a download or a wait, and only the alarm is set.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ring_1.mp3").writeText("kept")
        choose(openList(), "闹钟铃声")
        assertEquals("kept", String(storedBytes(Settings.System.ALARM_ALERT)))
        assertNull(defaultSound(Settings.System.RINGTONE))
    }

    @Test
    fun withoutWriteSettingsNothingIsSet() {
        setWriteSettings(false)
        val activity = openList()
        choose(activity, "来电铃声")
        // Without write settings, the choice opens the system's write-settings screen. Cancelling
        // it leaves the ringtone unset even two seconds later.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        Host.idleFor(2000)
        assertNull(defaultSound(Settings.System.RINGTONE))
    }

    @Test
    fun aPlayerStillPreparingOrInErrorIsNeitherStartedNorStopped() {
        // Start and stop are invalid in those states; here such a call fails the test.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT }
        val ring = { n: Int -> DataSource.toDataSource("http://localhost:8090/audio/ring_$n.mp3") }
        // MediaInfo takes a duration and a preparation delay: ring_1 lasts 3000 ms and finishes
        // preparing 1000 ms after it starts. ring_3 prepares at once and reports an error 1 ms
        // into playback.
        ShadowMediaPlayer.addMediaInfo(ring(1), ShadowMediaPlayer.MediaInfo(3000, 1000))
        ShadowMediaPlayer.addMediaInfo(ring(3), ShadowMediaPlayer.MediaInfo(3000, 0).apply { scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) })
        val activity = openList()
        // While ring_1 is still preparing, a tap on the bottom image must not start it, and the
        // icon stays on pause. After 1000 ms it is prepared, and the next tap plays it.
        activity.binding.ivMusicState.performClick()
        assertFalse(MediaPlayerUtils.isPlaying())
        assertEquals(R.drawable.icon_phonecall_audio_pause, icon(activity.binding.ivMusicState))
        Host.idleFor(1000)
        activity.binding.ivMusicState.performClick()
        assertTrue(MediaPlayerUtils.isPlaying())

        // Tapping the playing row 0 and then row 1 must end with row 1's sound playing.
        tapRow(activity, 0)
        Host.idle()
        tapRow(activity, 1)
        Host.idle()
        assertTrue(MediaPlayerUtils.isPlaying())

        // Row 2, ring_3 by the media info above, fails 1 ms after starting. Tapping row 0 next
        // must neither start nor stop the errored player, and once ring_1's 1000 ms preparation
        // passes, 清晨 plays.
        tapRow(activity, 2)
        Host.idleFor(10)
        tapRow(activity, 0)
        Host.idleFor(1000)
        assertEquals("清晨", activity.binding.tvMusicTitle.text.toString())
        assertTrue(MediaPlayerUtils.isPlaying())
    }

    @Test
    fun leavingReleasesThePlayer() {
        val activity = openList()
        tapRow(activity, 0)
        Host.idle()
        assertTrue(MediaPlayerUtils.isPlaying())
        // Closing runs pause, stop and destroy on the screen, and playback must be stopped
        // afterwards.
        Host.close(activity)
        assertFalse(MediaPlayerUtils.isPlaying())
    }

    @Test
    fun theCallbackOverloadStopsInsteadOfSwitching() {
        val answers = mutableListOf<Boolean>()
        val listener = object : BaseCallBackListener<Boolean> {
            override fun onSuccess(t: Boolean) {
                answers += t
            }
        }
        // onDestroy first drops any player left by earlier tests, so audioToggle has nothing to
        // toggle and never calls back.
        MediaPlayerUtils.onDestroy()
        MediaPlayerUtils.audioToggle { answers += it }
        assertEquals(emptyList<Boolean>(), answers)
        // With the listener overload, the first prepare answers true and plays. A second prepare
        // while playing answers false and stops instead of switching to ring_3.
        MediaPlayerUtils.audioPrepare("http://localhost:8090/audio/ring_2.mp3", true, listener)
        Host.idle()
        assertTrue(MediaPlayerUtils.isPlaying())
        MediaPlayerUtils.audioPrepare("http://localhost:8090/audio/ring_3.mp3", true, listener)
        Host.idle()
        assertEquals(listOf(true, false), answers)
        assertFalse(MediaPlayerUtils.isPlaying())
    }
}
