/*
 * Shows dynamic wallpapers in a two-column grid, split into category tabs. Each tab carries the
 * asset path of a JSON file that lists that category's entries. initView builds the tabs from
 * dynamicWallpaperClassify, binds the grid to the shared adapter and loads the first category. It
 * then reloads through getList whenever another tab is selected. Tapping an item calls the ad
 * holder's loadInterstitialFullAd, then opens TelephoneVideoActivity with the tapped entity.
 */
package com.melrivik.function_telephone.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.melrivik.function_telephone.databinding.FragmentTelephoneDynamicWallpaperBinding
import com.melrivik.function_telephone.entity.TelephoneDynamicWallpaperEntity
import com.melrivik.function_telephone.ui.activity.TelephoneVideoActivity
import com.melrivik.function_telephone.ui.adapter.TelephoneDynamicWallpaperAdapter
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class TelephoneDynamicWallpaperFragment :
    BaseViewModelFragment<FragmentTelephoneDynamicWallpaperBinding, BaseViewModel>() {

    /**
     * Ordered pairs of tab label and asset JSON path. Index 0 is the category shown first, and
     * each path is stored in its tab's tag so the selection listener can pass it to getList.
     */
    private val dynamicWallpaperClassify = mutableListOf(
        "动漫" to "json/cartoon.json",
        "动物" to "json/animal.json",
        "游戏" to "json/game.json",
        "风景" to "json/scenery.json",
        "科幻" to "json/science.json",
        "其它" to "json/other.json"
    )

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentTelephoneDynamicWallpaperBinding {
        return FragmentTelephoneDynamicWallpaperBinding.inflate(layoutInflater)
    }

    /**
     * Lazy because requireContext throws until the fragment is attached, so the adapter is first
     * built in initView.
     */
    private val dynamicWallpaperAdapter by lazy {
        TelephoneDynamicWallpaperAdapter(requireContext())
    }

    override fun initView(view: View) {
        dynamicWallpaperClassify.forEach {
            binding.tbWallpaperClassify.newTab().apply {
                text = it.first
                tag = it.second
            }.also { tab ->
                binding.tbWallpaperClassify.addTab(tab)
            }
        }
        binding.rvWallpaper.apply {
            adapter = dynamicWallpaperAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // The tabs are added before the listener is attached, so the first tab's automatic
        // selection fires no onTabSelected. This call loads that category directly instead.
        getList(dynamicWallpaperClassify[0].second)
        binding.tbWallpaperClassify.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Returns the grid to the top so a newly chosen category does not open at the
                // previous scroll offset.
                binding.rvWallpaper.smoothScrollToPosition(0)
                getList(tab.tag.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        dynamicWallpaperAdapter.setOnListClickListener(object :BaseRvAdapter.OnListClickListener<TelephoneDynamicWallpaperEntity>{
            override fun itemClick(
                view: View,
                position: Int,
                data: TelephoneDynamicWallpaperEntity
            ) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(),true)
                TelephoneVideoActivity.start(requireContext(),data)
            }

        })
    }

    private fun getList(jsonPath: String) {
        // Reads the whole asset file as one string. Gson then parses it with a runtime list type
        // for TelephoneDynamicWallpaperEntity, because the generic argument of MutableList alone
        // is erased at runtime.
        val jsonStr = ResourceUtils.readAssets2String(jsonPath)
        val data = GsonUtils.fromJson<MutableList<TelephoneDynamicWallpaperEntity>>(
            jsonStr,
            GsonUtils.getListType(TelephoneDynamicWallpaperEntity::class.java)
        )
        dynamicWallpaperAdapter.refreshData(data)
    }
}
