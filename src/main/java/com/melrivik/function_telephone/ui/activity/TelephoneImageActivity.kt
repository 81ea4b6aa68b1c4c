/*
 * Previews an asset image, whose path arrives in the launching intent, and applies it as the
 * device wallpaper. On open, Glide loads the asset and downsamples it for the screen. The result
 * fills the preview view, and a blurred copy becomes the root background. The set button passes
 * taps through QuickClickUtils, then after a one-second delay copies the asset to the app's
 * external Downloads folder and requests a media scan. It then decodes that copy and hands it to
 * WallpaperManager for the home and lock screens.
 */
package com.melrivik.function_telephone.ui.activity

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Environment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.QuickClickUtils
import com.melrivik.function_telephone.databinding.ActivityPhoneWallpaperPicBinding
import com.melrivik.function_telephone.util.BlurUtil
import java.io.File
import java.io.IOException

class TelephoneImageActivity : BaseViewModelActivity<ActivityPhoneWallpaperPicBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(
                Intent(context, TelephoneImageActivity::class.java)
                    .putExtra("WALLPAPER_URL_KEY", url)
            )
        }
    }

    /**
     * Nullable and read lazily; initBg uses it unchecked in the asset URI, while setWallpaper
     * asserts it with !!.
     */
    private val wallpaperUrl: String? by lazy { getString("WALLPAPER_URL_KEY") }

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityPhoneWallpaperPicBinding =
        ActivityPhoneWallpaperPicBinding.inflate(layoutInflater)

    override fun initView() {
        // Top padding equal to the status bar height is added to the title bar by hand, matching
        // initFitsSystemWindows returning false.
        addPaddingTopEqualStatusBarHeight(binding.titleBar)
        initBg()
        binding.tvSet.setOnClickListener {
            if (!QuickClickUtils.isFastClick())
                setWallpaper()
        }
    }

    private fun initBg() {
        Glide.with(this)
            .load("file:///android_asset/$wallpaperUrl")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(com.evraria.lib_res.R.drawable.shape_img_loading_drawable)
            .error(com.evraria.lib_res.R.drawable.shape_img_load_error_drawable)
            .into(object : ImageViewTarget<Drawable>(binding.ivPreview) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Bounds scale with the app screen using integer division, e.g. 1080x2340
                    // gives a max of 1080*3/5+5 = 653 wide and 2340*3/6-5 = 1165 high.
                    val bitmap = ImageUtils.compressBySampleSize(
                        ConvertUtils.drawable2Bitmap(resource),
                        ScreenUtils.getAppScreenWidth() * 3 / 5 + 5,
                        ScreenUtils.getAppScreenHeight() * 3 / 6 - 5
                    )
                    binding.ivPreview.setImageBitmap(bitmap)
                    // The same downsampled bitmap feeds BlurUtil, so the blur works on the smaller
                    // image, not the full asset.
                    binding.clRoot.background =
                        ConvertUtils.bitmap2Drawable(BlurUtil.doBlur(bitmap, 10, 15))
                }

                // Empty so Glide does not put the original drawable into ivPreview;
                // onResourceReady sets the downsampled bitmap itself.
                override fun setResource(resource: Drawable?) {}
            })
    }

    private fun setWallpaper() {
        showLoadingDialog()
        // The body runs 1000 ms after the loading dialog appears, on the callback posted by
        // postDelayed.
        postDelayed({
            try {
                // Keeps the last path segment as the file name, e.g. "wall/b.jpg" gives "b.jpg".
                val fileName = wallpaperUrl!!.substring(wallpaperUrl!!.lastIndexOf("/") + 1)
                val dest =
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + File.separator + fileName
                ResourceUtils.copyFileFromAssets(wallpaperUrl, dest)
                FileUtils.notifySystemToScan(dest)
                val wallpaperManager = WallpaperManager.getInstance(this)
                // The wallpaper is decoded from the copied file, not from the bitmap already shown
                // in the preview.
                val bitmap = ImageUtils.getBitmap(dest)
                wallpaperManager.setBitmap(bitmap)
                // The second call targets the lock screen through FLAG_LOCK; the null crop hint
                // applies the whole image and true allows it to be backed up.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                hideLoadingDialog()
                toastShort("壁纸设置成功")
            } catch (e: IOException) {
                LogUtils.e(e.message)
                hideLoadingDialog()
                toastShort("壁纸设置失败")
            }
        }, 1000)

    }

    override fun initFitsSystemWindows(): Boolean = false
}
