/*
 * Base activity that wires a view binding and an optional view model in a fixed order in onCreate:
 * binding, status-bar fitting, content view, view model, title bar listener, then the subclass's
 * initView. It searches the view tree for the first TitleBar so that its left button finishes the
 * screen. It also offers helpers for intent extras, toasts, a wait dialog and posting work to the
 * root view.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.Serializable

abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), OnTitleBarListener {

    lateinit var binding: VB

    /**
     * Null whenever createViewModel returns null; it is set after setContentView, so
     * createViewBinding can't read it.
     */
    var viewModel: VM? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM?

    abstract fun initView()

    /**
     * True lets the root view keep clear of the status bar; screens that draw under it return false
     * and pad their title bar instead.
     */
    open fun initFitsSystemWindows(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Other members read binding, so post, postDelayed and anything that touches binding throw
        // if called before this line runs.
        binding = createViewBinding()
        binding.root.fitsSystemWindows = initFitsSystemWindows()
        setContentView(binding.root)
        viewModel = createViewModel()
        // Only the first TitleBar found depth-first gets the listener; with none in the tree,
        // nothing is set.
        findTitleBar(binding.root)?.setOnTitleBarListener(this)
        initView()
    }

    private fun findTitleBar(view: View): TitleBar? {
        if (view is TitleBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Returns as soon as a child's subtree yields a match, so earlier children win.
                findTitleBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun onLeftClick(view: TitleBar) {
        finish()
    }

    fun addPaddingTopEqualStatusBarHeight(view: View) {
        // Adds to the existing top padding, so calling it twice on one view adds the status bar
        // height twice.
        view.setPadding(view.paddingLeft, view.paddingTop + BarUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    /**
     * A separate JVM name keeps this extension from clashing with the one-argument method, since
     * both would compile to the same signature.
     */
    @JvmName("addPaddingTopEqualStatusBarHeightTo")
    fun View.addPaddingTopEqualStatusBarHeight() = addPaddingTopEqualStatusBarHeight(this)

    fun getString(key: String): String? = intent.getStringExtra(key)

    fun getSerializable(key: String): Serializable? = intent.getSerializableExtra(key)

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showLoadingDialog() {
        WaitDialog.show(this, "加载中")
    }

    fun setDialogProgress(progress: Int) {
        // The division maps 0–100 onto 0–1; for example, 45 shows "45%" with progress 0.45.
        WaitDialog.show(this, "$progress%", progress / 100f)
    }

    fun hideLoadingDialog() {
        WaitDialog.dismiss(this)
    }

    fun post(block: () -> Unit) {
        binding.root.post(block)
    }

    fun postDelayed(block: () -> Unit, delayMs: Long) {
        binding.root.postDelayed(block, delayMs)
    }
}
