package com.evraria.module_splash

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.GsonUtils
import com.melrivik.function_telephone.entity.TelephoneRingbackMusicEntity
import com.melrivik.function_telephone.phone.service.CallListenerService
import mediaserver.MediaServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The host's part of the app's start under Robolectric (which picks this class by its name), doing
 * what the device would: it runs the service that the app binds, knows the media that the app
 * plays and the default ringtone, as a device's codecs would, and serves that media from the
 * stand-in media server.
 */
class TestSplashApplication : SplashApplication() {
    lateinit var callListener: CallListenerService

    override fun onCreate() {
        MediaServer.start(File("stubs/media"))
        val audio = GsonUtils.fromJson<List<TelephoneRingbackMusicEntity>>(
            assets.open("json/audio.json").reader().readText(), GsonUtils.getListType(TelephoneRingbackMusicEntity::class.java)
        )
        audio.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.ResFileUrl), ShadowMediaPlayer.MediaInfo(3000, 0)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(this, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(3000, 0))
        val intent = Intent(this, CallListenerService::class.java)
        callListener = Robolectric.buildService(CallListenerService::class.java, intent).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, CallListenerService::class.java), callListener.onBind(intent))
        super.onCreate()
    }
}
