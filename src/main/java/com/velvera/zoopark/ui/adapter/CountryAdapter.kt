/*
 * Lists Country rows and tracks one selected country by name through each item's selected flag.
 * Tapping a row's country button marks that country selected and then reports it to the listener
 * with the code 1. Both steps run in a posted message on the view's queue. The list is held by
 * reference and can be replaced with updateItems.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ItemCountryBinding
import com.velvera.zoopark.model.Country

class CountryAdapter(
    private var mArrayList: ArrayList<Country>,
    private val mListener: ItemClickListener<Country>?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * Returns the live list, not a copy.
     */
    fun getItems(): ArrayList<Country> = mArrayList

    /**
     * Every item whose name equals type is flagged and every other item is cleared, so a type
     * matching nothing clears them all. Nothing is redrawn here; rows show the new flag only once
     * they are bound again.
     */
    fun setSelectedItem(type: String?) {
        mArrayList.forEach {
            it.selected = it.name == type
        }
    }

    /**
     * Swaps in the new list, which may be the one getItems returned, and rebinds all rows.
     */
    fun updateItems(myList: ArrayList<Country>) {
        this.mArrayList = myList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mArrayList.size


    /**
     * Each holder listens on its own country button, not on the whole row.
     */
    inner class ViewHolder(val mBinding: ItemCountryBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        init {
            mBinding.btnCountry.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Selection and callback run in a later message on the view's queue, with the row
            // and item read at the tap.
            val position = bindingAdapterPosition
            val item = mArrayList[position]
            view.post {
                setSelectedItem(item.name)
                mListener?.onItemClick(view, position, 1, item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The selected flag is read through the binding, so a selection change shows after this
        // rebind.
        val item = mArrayList[position]
        holder.mBinding.country  = item
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCountryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
