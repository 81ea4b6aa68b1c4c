/*
 * Shows two wallpaper pages, static and dynamic, in a ViewPager2 that cannot be swiped, so the
 * page changes only when the radio group's checked button changes. The page instances are created
 * in initView, and the adapter hands them out by index.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentMainWallpaperBinding
import com.melrivik.function_telephone.ui.fragment.TelephoneDynamicWallpaperFragment
import com.melrivik.function_telephone.ui.fragment.TelephoneStaticWallpaperFragment

class MainWallpaperFragment : BaseViewModelFragment<FragmentMainWallpaperBinding, BaseViewModel>(){
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentMainWallpaperBinding {
        return FragmentMainWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        // The list order sets the page indexes: static is 0 and dynamic is 1. The radio listener
        // below relies on these indexes.
        val list: MutableList<BaseViewModelFragment<*, BaseViewModel>> =
            mutableListOf(TelephoneStaticWallpaperFragment(), TelephoneDynamicWallpaperFragment())

        binding.vpWallpaper.isUserInputEnabled = false

        binding.vpWallpaper.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // The static button selects page 0 and the dynamic button selects page 1. Any other
        // checked id leaves the current page as it is.
        binding.rgWallpaperTab.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.rbStaticWallpaper.id -> {
                    binding.vpWallpaper.setCurrentItem(0)
                }
                binding.rbDynamicWallpaper.id -> {
                    binding.vpWallpaper.setCurrentItem(1)
                }
            }
        }

    }
}
