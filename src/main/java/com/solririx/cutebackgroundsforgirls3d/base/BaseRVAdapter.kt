package com.solririx.cutebackgroundsforgirls3d.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Subclasses create the holder and bind one item; context is the attached RecyclerView's, so it is
 * set before any row is bound.
 */
abstract class BaseRVAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {
    val data = ArrayList<T>()
    lateinit var context: Context

    abstract fun viewHolder(parent: ViewGroup): BaseViewHolder<VB>

    abstract fun convert(binding: VB, item: T, position: Int)

    // Replaces the whole list and redraws every row.
    fun setupData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> = viewHolder(parent)

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        convert(holder.binding, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
