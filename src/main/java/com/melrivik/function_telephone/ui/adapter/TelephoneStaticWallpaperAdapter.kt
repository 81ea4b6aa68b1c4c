package com.melrivik.function_telephone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.melrivik.function_telephone.databinding.AdapterTelephoneWallpaperBinding

/**
 * The items are image paths relative to the assets folder.
 */
class TelephoneStaticWallpaperAdapter(context: Context) : BaseRvAdapter<String, AdapterTelephoneWallpaperBinding>(context) {


    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup) = AdapterTelephoneWallpaperBinding.inflate(from, parent, false)

    override fun bindView(binding: AdapterTelephoneWallpaperBinding, entity: String, position: Int) {
        // The asset prefix is added here, so the list must hold bare paths.
        ImageGlideUtils.glideLoad(context, "file:///android_asset/$entity", binding.ivWallpaper)
        binding.ivWallpaper.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
