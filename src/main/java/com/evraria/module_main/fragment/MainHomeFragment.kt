/*
 * Sets up the home tab's grid: a two-column GridLayoutManager over TelephoneCallShowAdapter. Item
 * clicks start TelephoneCallWatchActivity with the tapped item's string.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentMainHomeBinding
import com.melrivik.function_telephone.ui.activity.TelephoneCallWatchActivity
import com.melrivik.function_telephone.ui.adapter.TelephoneCallShowAdapter

/**
 * The home tab: the call-show gallery; a tap previews one.
 */
class MainHomeFragment : BaseViewModelFragment<FragmentMainHomeBinding, BaseViewModel>() {
    /**
     * A plain BaseViewModel; this tab keeps no state in it.
     */
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainHomeBinding = FragmentMainHomeBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        val callShowAdapter = TelephoneCallShowAdapter(requireContext())
        // The base adapter never calls itemClick itself, so this fires only if
        // TelephoneCallShowAdapter does.
        callShowAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, data: String) {
                // requireContext throws if the fragment has been detached by the time of the
                // click.
                TelephoneCallWatchActivity.start(requireContext(), data)
            }
        })
        binding.rvCallShow.apply {
            adapter = callShowAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }
}
