/*
 * Loads an image URL into an ImageView through Glide, showing a loading drawable while it fetches
 * and an error drawable if the load fails.
 */
package com.evraria.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evraria.lib_res.R

object ImageGlideUtils {
    fun glideLoad(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.shape_img_loading_drawable)
            .error(R.drawable.shape_img_load_error_drawable)
            .into(imageView)
    }
}
