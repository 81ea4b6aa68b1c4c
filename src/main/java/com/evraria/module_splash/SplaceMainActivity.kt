/*
 * Builds the main screen as three pages, home, wallpaper and mine, in a non-swipeable ViewPager2
 * driven by a bottom navigation view. Selecting a menu item moves the pager. When a page becomes
 * selected, the matching menu item is checked, so the two stay in step in both directions. Each
 * resume of the activity also asks the ad holder to load an interstitial ad.
 */
package com.evraria.module_splash

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainMineFragment
import com.evraria.module_main.fragment.MainWallpaperFragment
import com.evraria.module_splash.databinding.ActivitySplaceMainBinding
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class SplaceMainActivity: BaseViewModelActivity<ActivitySplaceMainBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivitySplaceMainBinding {
        return ActivitySplaceMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The list order is the page order. The navigation ids map to indexes 0, 1 and 2, and
        // onPageSelected checks menu.getItem(position). The menu item order must therefore match
        // this list.
        val list: MutableList<Fragment> = ArrayList()
        list.add(MainHomeFragment())
        list.add(MainWallpaperFragment())
        list.add(MainMineFragment())

        // Removes any inset listener set on the navigation view, so it no longer reacts to window
        // insets through one.
        binding.navView.setOnApplyWindowInsetsListener(null)

        binding.navView.setBackgroundColor(Color.BLACK)

        binding.navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        // With a null tint list, each icon keeps the colors of its own drawable instead of being
        // tinted by its state.
        binding.navView.itemIconTintList = null

        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                com.evraria.module_splash.R.id.navigation_home -> {
                    binding.vpViewPager.currentItem = 0
                }
                com.evraria.module_splash.R.id.navigation_two -> {
                    binding.vpViewPager.currentItem = 1
                }
                com.evraria.module_splash.R.id.navigation_mine -> {
                    binding.vpViewPager.currentItem = 2
                }
            }
            // Returning true marks the tapped item as selected, even for an id that matches none
            // of the branches and leaves the page unchanged.
            true
        }

        // 关闭ViewPager的滚动效果
        binding.vpViewPager.isUserInputEnabled = false
        // With a limit equal to the page count of 3, every page stays alive once it is created,
        // instead of being recreated when the user switches tabs.
        binding.vpViewPager.offscreenPageLimit = list.size
        binding.vpViewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }

        // 在ViewPager2页面切换时同步更新BottomNavigationBar中的选中项
        // 它的作用是监听ViewPager2页面的切换，当页面被选中（选中就代表切换成功）就会调到用onPageSelected方法，从而实现底部导航栏的更新。
        binding.vpViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position is used as a menu index, so the menu needs at least as many items
                // as the list has pages.
                val menuItem = binding.navView.menu.getItem(position)
                menuItem.isChecked = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so each return to this screen
        // requests another interstitial.
        CSJAdMangeHolder.getInstance().loadInterstitialFullAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
