/*
 * Binds the mine tab; its one click handler opens TelephoneRingbackMusciActivity from the
 * fragment's context.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.View
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.databinding.FragmentMainMineBinding
import com.melrivik.function_telephone.ui.activity.TelephoneRingbackMusciActivity

/**
 * The mine tab, with its one entry: the ringtones.
 */
class MainMineFragment : BaseViewModelFragment<FragmentMainMineBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): FragmentMainMineBinding = FragmentMainMineBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        // This runs in initView, after onCreateView, so the binding already exists.
        binding.tvSetRing.setOnClickListener {
            startActivity(Intent(requireContext(), TelephoneRingbackMusciActivity::class.java))
        }
    }
}
