/*
 * Shows languages from an ArrayList the adapter holds, and data binding fills each row. A tap on a
 * row's button marks that language as the only selected one, matched by name, and then reports it
 * to the listener with code 1. setSelectedItem changes only the flags and does not notify, so rows
 * show the new selection only when they are rebound.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ItemLanguageBinding
import com.velvera.zoopark.model.Language

class LanguageAdapter(
    private var mArrayList: ArrayList<Language>,
    private val mListener: ItemClickListener<Language>?
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    fun getItems(): ArrayList<Language> {
        return mArrayList
    }

    /**
     * Selection compares names, so several languages with the same name all end up selected, and a
     * null name selects those whose name is null.
     */
    fun setSelectedItem(name: String?) {
        mArrayList.forEach {
            it.selected = it.name == name
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Swaps in the new list, which may be the one getItems returned, and rebinds all rows.
     */
    fun updateItems(myList: ArrayList<Language>) {
        mArrayList = myList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.language = item
        // This applies the binding now rather than on the next frame, so a reused row never shows
        // its old language.
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.btnLanguage.setOnClickListener(this)
        }

        /**
         * The post defers the work; the row and item are read at the moment of the tap.
         */
        override fun onClick(v: View) {
            val position = adapterPosition
            val item = mArrayList[position]
            v.post {
                // Selection is updated before the listener runs, so the listener already sees the
                // tapped language flagged.
                setSelectedItem(item.name)
                mListener?.onItemClick(
                    v,
                    position,
                    1, item
                )

            }
        }
    }

}
