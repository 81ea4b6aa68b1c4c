/*
 * Base RecyclerView adapter that keeps its own list of rows and leaves item layout to subclasses.
 * onCreateViewHolder wraps the binding from getViewBinding in a BindingHolder, and
 * onBindViewHolder passes that binding, the row at the position and the position to bindView.
 * refreshData and setSelectPosition both redraw every row, since neither tells RecyclerView which
 * rows changed.
 */
package com.evraria.lib_base.model

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<T, VB : ViewBinding>(val context: Context, list: List<T> = mutableListOf()) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    /**
     * A new list built from the constructor argument, so later changes to the caller's list reach
     * the adapter only through refreshData.
     */
    private val mList: MutableList<T> = list.toMutableList()

    /**
     * The base class never calls it; reading it before setOnListClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemClickListener: OnListClickListener<T>

    /**
     * The selected row, -1 for none.
     */
    var sSelectPosition = -1

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<T>) {
        // Replaces all rows; an empty list leaves the adapter with no items.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectPosition(position: Int) {
        sSelectPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindView(holder.binding, mList[position], position)
    }

    override fun getItemCount() = mList.size

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }
}
