package com.melrivik.function_telephone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.melrivik.function_telephone.databinding.AdapterPhoneCallShowBinding
import com.melrivik.function_telephone.util.addStickerImages

/**
 * The items are asset-relative image paths collected by addStickerImages under "phone".
 */
class TelephoneCallShowAdapter(context: Context) : BaseRvAdapter<String, AdapterPhoneCallShowBinding>(context, addStickerImages(context, "phone")) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup) = AdapterPhoneCallShowBinding.inflate(from, parent, false)

    override fun bindView(binding: AdapterPhoneCallShowBinding, entity: String, position: Int) {
        // Each entity is a path inside the assets folder, turned into an asset URI here.
        ImageGlideUtils.glideLoad(context, "file:///android_asset/$entity", binding.ivCover)
        binding.ivCover.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
