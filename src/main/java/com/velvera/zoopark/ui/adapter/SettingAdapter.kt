/*
 * Shows settings from an ArrayList the adapter holds, and each row gets both data binding and a
 * background resource taken from its item. Lists can be appended, with only the new rows
 * announced, or replaced whole. A tap on a row's button reports that setting to the listener with
 * code 1.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ItemSettingBinding
import com.velvera.zoopark.model.Setting

class SettingAdapter(
    private var mArrayList: ArrayList<Setting>,
    private val mListener: ItemClickListener<Setting>?
) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    /**
     * Appends to the held list and reports the new rows as inserted at its end.
     */
    fun addItems(myList: ArrayList<Setting>) {
        // Items are appended to the held list itself. For example, with 3 rows held and 2 added,
        // start is 3 and rows 3 and 4 are reported as inserted; an empty list reports a count of
        // 0.
        val start = mArrayList.size
        mArrayList.addAll(myList)
        notifyItemRangeInserted(start, mArrayList.size - start)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    fun getItems(): ArrayList<Setting> {
        return mArrayList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSettingBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Swaps in the new list and redraws every row, so a change in count is shown too.
     */
    fun updateItems(myList: ArrayList<Setting>) {
        mArrayList = myList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.setting = item
        // The background is set on every bind because buttons are reused across items with
        // different backgrounds.
        holder.mBinding.btnItem.setBackgroundResource(item.background)
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ItemSettingBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.btnItem.setOnClickListener(this)
        }

        /**
         * The position is read at tap time, so the setting sent is the one at that row now, even
         * after inserts above it.
         */
        override fun onClick(v: View) {
            mListener?.onItemClick(
                v,
                bindingAdapterPosition,
                1, mArrayList[bindingAdapterPosition]
            )
        }
    }

}
