/*
 * Lists ringback music entries by title and duration, marking one row as selected through the base
 * adapter's sSelectPosition.
 */
package com.melrivik.function_telephone.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.melrivik.function_telephone.R
import com.melrivik.function_telephone.databinding.AdapterPhoneRingbackMusicBinding
import com.melrivik.function_telephone.entity.TelephoneRingbackMusicEntity

class TelephoneRingbackMusicAdapter(context: Context) : BaseRvAdapter<TelephoneRingbackMusicEntity, AdapterPhoneRingbackMusicBinding>(context) {


    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup) = AdapterPhoneRingbackMusicBinding.inflate(from, parent, false)

    override fun bindView(binding: AdapterPhoneRingbackMusicBinding, entity: TelephoneRingbackMusicEntity, position: Int) {
        // Only the row at sSelectPosition gets the play icon and every other row shows the pause
        // icon, so icons change only when rows are rebound.
        if (sSelectPosition == position) {
            binding.ivPlay.setImageResource(R.drawable.icon_phonecall_audio_play)
        } else {
            binding.ivPlay.setImageResource(R.drawable.icon_phonecall_audio_pause)
        }
        binding.tvTime.text = entity.Duration
        binding.tvTitle.text = entity.ResourceName
        binding.root.setOnClickListener {
            // The selection is updated before the click is forwarded to the listener.
            setSelectPosition(position)
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
