package com.evraria.module_main.utils

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.listener.BaseCallBackListener
import java.util.Timer
import java.util.TimerTask

/**
 * Holds a single shared player, so preparing a new path always discards the previous one.
 */
object MediaPlayerUtils {
    private var mMediaPlayer: MediaPlayer? = null
    private var mTimer: Timer? = null
    private var mMediaPath = ""
    // True from the prepared callback until an error or release; start, seek and stop are only
    // valid then.
    private var mPrepared = false


    fun audioPrepare(path: String,play:Boolean = true) {
        // Any existing player is released first (stopped before that once prepared), so the old
        // audio stops before the new source loads.
        if (mMediaPlayer != null) {
            onDestroy()
        }
        mMediaPath = path
        mMediaPlayer = MediaPlayer().apply {
            setDataSource(path)   //设置要播放的音频数据源
            // prepareAsync returns at once; playback starts only in the prepared listener, and
            // only when play is true.
            prepareAsync()
            isLooping = false
        }

        initMediaPlayerListener(play)
    }

    fun audioPrepare(path: String,play:Boolean = true,callback: BaseCallBackListener<Boolean>) {
        // If a player already exists, this call only destroys it and reports false, with no new
        // player. Calling it twice stops playback instead of switching tracks.
        if (mMediaPlayer != null) {
            onDestroy()
            callback.onSuccess(false)
            return
        }
        callback.onSuccess(true)
        mMediaPath = path
        mMediaPlayer = MediaPlayer().apply {
            setDataSource(path)   //设置要播放的音频数据源
            prepareAsync()
            isLooping = false
        }
        initMediaPlayerListener(play)
    }

    private fun initMediaPlayerListener(play: Boolean) {
        mMediaPlayer?.apply {
            // 设置缓冲监听
            setOnBufferingUpdateListener { mp: MediaPlayer?, percent: Int ->
                LogUtils.i("缓冲进度" + percent + "%")
            }
            // 设置准备播放监听
            setOnPreparedListener { mp: MediaPlayer? ->
                LogUtils.i("准备完成")
                mPrepared = true
                val duration = mMediaPlayer?.duration
                LogUtils.i(
                    "当前位置" + mMediaPlayer?.currentPosition
                        .toString() + "/时长" + duration
                )
                if (play) {
                    audioStart()
                }
            }
            // 设置播放完成监听
            setOnCompletionListener { mp: MediaPlayer? ->
            }
            // 设置错误监听
            setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
                LogUtils.i("播放错误")
                mPrepared = false
                // Returning true marks the error as handled, so the completion listener is not
                // invoked afterwards.
                true
            }
            // 设置定位完成监听
            setOnSeekCompleteListener { mp: MediaPlayer? -> LogUtils.i("定位完成") }
        }

    }


    /**
     * 开始
     */
    private fun audioStart() {
        if (mMediaPlayer != null && mPrepared) {
            if (!mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.start()
            }
        }
    }

    fun isPlaying(): Boolean {
        return if (mMediaPlayer != null) {
            mMediaPlayer!!.isPlaying
        } else {
            false
        }
    }


    /**
     * 开始计时器
     */
    private fun startTimer() {
        // 开启一个调度器，用来定时的调度去执行任务
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                mMediaPlayer?.let { LogUtils.i(formatDuration(it.currentPosition)) }
            }
        }
        // 定时的去执行循环
        timer.schedule(timerTask, 0, 1000)
        mTimer = timer
    }

    /**
     * 暂停
     */
    private fun audioPause() {
        // Pausing also cancels the position timer, and does nothing when the player is idle or
        // absent.
        if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
            mMediaPlayer?.pause() // 暂停
            cancelTimer()
        }
    }

    /**
     * 停止计时器
     */
    private fun cancelTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }


    /**
     * 播放、暂停切换，并回调当前是否在播放
     */
    fun audioToggle(playingBlock: (isPlaying:Boolean) -> Unit) {
        if (mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying) {
                audioPause()
            }else {
                audioStart()
            }
            // The callback gets the state after the toggle and is never called when there is no
            // player; a player still preparing is not started and reports false.
            playingBlock(mMediaPlayer!!.isPlaying)
        }
    }


    /**
     * 重播
     */
    fun audioRestart() {
        if (mMediaPlayer != null && mPrepared) {
            // Rewinds to the start before resuming, so playback also restarts after it has
            // finished.
            mMediaPlayer?.seekTo(0)
            audioStart()
        }
    }

    /**
     * 销毁重置播放器
     */
    fun onDestroy() {
        // The timer is cancelled first so its task no longer reads a player that is being
        // released. Nulling the field makes later calls no-ops.
        cancelTimer()
        if (mMediaPlayer != null) {
            // A player still preparing or in error is released without stop, which is invalid then.
            if (mPrepared) mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
            mPrepared = false
        }
    }



    /**
     * Milliseconds to mm:ss, for example 125000 gives "02:05". Minutes do not wrap at 60, so
     * 3700000 gives "61:40".
     */
    private fun formatDuration(duration: Int): String {
        val second = duration / 1000
        val minute = second / 60
        val secondStr = if (second % 60 < 10) "0" + second % 60 else (second % 60).toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        return "$minuteStr:$secondStr"
    }

}
