/*
 * Shows static wallpaper images in a two-column grid grouped into category tabs, each tagged with
 * a folder path under wallpaper. initView creates the tabs, binds the adapter, sets the item click
 * handler, loads the first category and then listens for tab changes. Every load goes through
 * getList, which passes the strings produced by addStickerImages for that path to the adapter's
 * refreshData. Tapping an item calls the ad holder, then opens TelephoneImageActivity with the
 * tapped string.
 */
package com.melrivik.function_telephone.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.melrivik.function_telephone.databinding.FragmentTelephoneStaticWallpaperBinding
import com.melrivik.function_telephone.ui.activity.TelephoneImageActivity
import com.melrivik.function_telephone.ui.adapter.TelephoneStaticWallpaperAdapter
import com.melrivik.function_telephone.util.addStickerImages
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class TelephoneStaticWallpaperFragment :
    BaseViewModelFragment<FragmentTelephoneStaticWallpaperBinding, BaseViewModel>() {

    /**
     * Label-to-folder pairs. The folder string is kept as the tab's tag and read back with
     * toString when the tab is selected.
     */
    private val staticWallpaperClassify = mutableListOf(
        "动漫" to "wallpaper/cartoon",
        "动物" to "wallpaper/animal",
        "风景" to "wallpaper/scenery",
        "美女" to "wallpaper/belle",
        "插画" to "wallpaper/inbetweening",
        "城市" to "wallpaper/city",
        "星空" to "wallpaper/starry"
    )

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentTelephoneStaticWallpaperBinding {
        return FragmentTelephoneStaticWallpaperBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily so requireContext is only called once the fragment is attached.
     */
    private val staticWallpaperAdapter by lazy {
        TelephoneStaticWallpaperAdapter(requireContext())
    }

    override fun initView(view: View) {
        staticWallpaperClassify.forEach {
            binding.tbWallpaperClassify.newTab().apply {
                text = it.first
                tag = it.second
            }.also { tab ->
                binding.tbWallpaperClassify.addTab(tab)
            }
        }
        binding.rvWallpaper.apply {
            adapter = staticWallpaperAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        staticWallpaperAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<String> {
            override fun itemClick(view: View, position: Int, data: String) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(),true)
                TelephoneImageActivity.start(requireContext(), data)
            }
        })
        // Explicit first load, because the listener below is registered after the tabs exist and
        // so misses the first tab's automatic selection.
        getList(staticWallpaperClassify[0].second)
        binding.tbWallpaperClassify.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.rvWallpaper.smoothScrollToPosition(0)
                getList(tab.tag.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun getList(path: String) {
        // The fragment itself is passed along with the folder path. The list of strings that comes
        // back goes to refreshData, the same call used for every tab.
        staticWallpaperAdapter.refreshData(addStickerImages(this@TelephoneStaticWallpaperFragment, path))
    }
}
