/*
 * Loops a saved video, muted, as a live wallpaper. setToWallPaper stores the file path under
 * VIDEO_PATH_KEY and opens the live-wallpaper chooser, and each VideoEngine reads that path when
 * its surface is created. The engine prepares a MediaPlayer asynchronously and starts it once it
 * is prepared, if the wallpaper is visible; after that, start and pause follow visibility. The
 * prepared flag keeps visibility changes away from a player that is still preparing. Both the
 * player and the flag are cleared when the surface goes away, so the next surface builds a fresh
 * player.
 */
package com.melrivik.function_telephone.videowallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.evraria.lib_base.utils.MmkvUtils

/**
 * A live wallpaper that loops the video saved by setToWallPaper.
 */
class VideoWallpaper : WallpaperService() {

    /**
     * Saves the video's path and opens the system's live-wallpaper chooser for this service.
     */
    fun setToWallPaper(context: Context, path: String) {
        MmkvUtils.save(VIDEO_PATH_KEY, path)
        context.startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, VideoWallpaper::class.java))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null
        private var prepared = false

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With no saved path the engine keeps mediaPlayer null, so the visibility and destroy
            // callbacks have nothing to act on.
            val path = MmkvUtils.getString(VIDEO_PATH_KEY) ?: return
            mediaPlayer = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(path)
                isLooping = true
                setVolume(0f, 0f)
                setOnPreparedListener {
                    prepared = true
                    if (isVisible) it.start()
                }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (prepared) mediaPlayer?.run { if (visible) start() else pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
        }
    }

    companion object {
        const val VIDEO_PATH_KEY = "VIDEO_WALLPAPER_PATH_KEY"
    }
}
