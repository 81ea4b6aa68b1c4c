/*
 * Binds remote wallpaper entities: each row shows the entity's picture URL as a thumbnail and, on
 * tap, passes the whole entity rather than just the URL, so the receiver also gets the video URL.
 */
package com.melrivik.function_telephone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.melrivik.function_telephone.databinding.AdapterTelephoneWallpaperBinding
import com.melrivik.function_telephone.entity.TelephoneDynamicWallpaperEntity

class TelephoneDynamicWallpaperAdapter(context: Context) :
    BaseRvAdapter<TelephoneDynamicWallpaperEntity, AdapterTelephoneWallpaperBinding>(context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup) = AdapterTelephoneWallpaperBinding.inflate(from, parent, false)

    override fun bindView(binding: AdapterTelephoneWallpaperBinding, entity: TelephoneDynamicWallpaperEntity, position: Int) {
        ImageGlideUtils.glideLoad(context, entity.pictureUrl, binding.ivWallpaper)
        binding.ivWallpaper.setOnClickListener {
            // The position reported is the one captured when this row was bound.
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
