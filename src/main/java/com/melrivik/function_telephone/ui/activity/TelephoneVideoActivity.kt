/*
 * Plays a looping preview of a dynamic wallpaper and lets the user apply it. The entity passed
 * through start supplies a picture URL, used for a sampled preview and a blurred backdrop, and a
 * video URL, which plays from onResume and again on each completion. Tapping the set button, shown
 * only once a frame renders, pauses playback and applies the local file, downloading it into the
 * app's external Downloads folder first if absent.
 */
package com.melrivik.function_telephone.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.MediaController
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_res.R
import com.melrivik.function_telephone.databinding.ActivityPhoneVideoBinding
import com.melrivik.function_telephone.entity.TelephoneDynamicWallpaperEntity
import com.melrivik.function_telephone.util.BlurUtil
import com.melrivik.function_telephone.util.DownloadUtil
import com.melrivik.function_telephone.videowallpaper.VideoWallpaper
import java.io.File

/**
 * description ： 动态壁纸
 */
class TelephoneVideoActivity : BaseViewModelActivity<ActivityPhoneVideoBinding, BaseViewModel>() {

    /**
     * Read once on first use; the assertion and cast throw if the activity was opened without a
     * TelephoneDynamicWallpaperEntity under this key, so open it through start.
     */
    private val wallpaperEntity by lazy {
        getSerializable("VIDEO_ENTITY_KEY")!! as TelephoneDynamicWallpaperEntity
    }

    companion object {

        fun start(context: Context, entity: TelephoneDynamicWallpaperEntity) {
            // The key must match the one wallpaperEntity reads.
            context.startActivity(Intent(context, TelephoneVideoActivity::class.java).putExtra("VIDEO_ENTITY_KEY", entity))
        }
    }

    override fun createViewBinding() = ActivityPhoneVideoBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initFitsSystemWindows(): Boolean = false

    override fun initView() {
        binding.titleBar.addPaddingTopEqualStatusBarHeight()
        binding.tvSet.visibility = View.INVISIBLE
        initBg()
        //循环播放视频
        binding.videoView.setOnCompletionListener { startVideo() }
        //视频播放遇到错误停止播放
        binding.videoView.setOnErrorListener { mp, what, extra ->
            binding.videoView.stopPlayback()
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own, whose dismissal would otherwise call the completion listener and restart the
            // stream.
            return@setOnErrorListener true
        }
        //视频开始播放后，则隐藏预览图并且显示 设置 按钮
        binding.videoView.setOnInfoListener { mp, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.ivPreview.visibility = View.GONE
                binding.tvSet.visibility = View.VISIBLE
            }
            return@setOnInfoListener true
        }
        //下载视频并设置壁纸
        binding.tvSet.setOnClickListener {
            downloadVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts from the URL on every resume, including after downloadVideo has paused
        // it.
        startVideo()
    }

    private fun startVideo() {
        //隐藏默认控制器
        val mediaController = MediaController(this, false)
        mediaController.setMediaPlayer(binding.videoView)
        mediaController.visibility = View.GONE
        binding.videoView.setMediaController(mediaController)
        binding.videoView.setVideoURI(Uri.parse(wallpaperEntity.videoUrl))
        binding.videoView.start()
    }

    private fun downloadVideo() {
        //暂停播放
        binding.videoView.pause()
        val videoPath = wallpaperEntity.videoUrl
        // The name is everything after the last slash, e.g. a URL ending in /clips/sea.mp4 gives
        // sea.mp4; with no slash lastIndexOf is -1 and the whole string is used, and any query
        // string stays in the name.
        val fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1)
        val saveFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
        val wallpaperPath = saveFolder + File.separator + fileName
        LogUtils.dTag("wallpaperPath", wallpaperPath)
        // The same URL maps to the same path, so a file saved earlier is applied without
        // downloading again.
        if (FileUtils.isFileExists(wallpaperPath)) VideoWallpaper().setToWallPaper(this, wallpaperPath)
        else {
            showLoadingDialog()
            DownloadUtil.get().download(
                videoPath, saveFolder, fileName, object :
                    DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        //扫描以保存这个文件
                        FileUtils.notifySystemToScan(file)
                        // Waits one second after asking the media scanner to index the file before
                        // closing the dialog and applying it.
                        postDelayed({
                            hideLoadingDialog()
                            VideoWallpaper().setToWallPaper(this@TelephoneVideoActivity, file.absolutePath)
                        }, 1000)
                    }

                    override fun onDownloading(progress: Int) {
                        post { setDialogProgress(progress) }

                    }

                    override fun onDownloadFailed(e: Exception) {
                        post {
                            hideLoadingDialog()
                            LogUtils.e(e.message)
                            toastShort("壁纸设置失败")
                        }
                    }
                })
        }
    }

    private fun initBg() {
        Glide.with(this)
            .load(wallpaperEntity.pictureUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.shape_img_loading_drawable)
            .error(R.drawable.shape_img_load_error_drawable)
            .into(object : ImageViewTarget<Drawable>(binding.ivPreview) {
                // Left empty because onResourceReady below is overridden without super, so the
                // drawable is set by hand as a sampled bitmap.
                override fun setResource(resource: Drawable?) {

                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap = ConvertUtils.drawable2Bitmap(resource)
                    // Target size comes from the screen in integer math, e.g. 1080x2340 gives
                    // 1080*3/5+5 = 653 wide and 2340*3/6-5 = 1165 high; the bitmap is downsampled
                    // toward that size.
                    val sampledBitmap = ImageUtils.compressBySampleSize(bitmap, ScreenUtils.getAppScreenWidth() * 3 / 5 + 5, ScreenUtils.getAppScreenHeight() * 3 / 6 - 5)
                    binding.ivPreview.setImageBitmap(sampledBitmap)
                    binding.relative.background = ConvertUtils.bitmap2Drawable(BlurUtil.doBlur(sampledBitmap, 10, 15))
                }
            })
    }
}
