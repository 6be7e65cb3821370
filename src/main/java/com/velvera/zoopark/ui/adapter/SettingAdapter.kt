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
     * Appends to the held list, then reports every row from 0 as changed instead of reporting the
     * new rows as inserted.
     */
    fun addItems(myList: ArrayList<Setting>) {
        mArrayList.addAll(myList)
        notifyItemRangeChanged(0, mArrayList.size)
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
     * The old list is emptied before the swap. Only rows 0 to the new size minus one are reported
     * as changed.
     */
    fun updateItems(myList: ArrayList<Setting>) {
        mArrayList.clear()
        mArrayList = myList
        notifyItemRangeChanged(0, myList.size)
    }


    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = mArrayList[i]
        holder.mBinding.setting = item
        // Each item's background resource is set directly, in addition to whatever the binding
        // applies.
        holder.mBinding.btnItem.setBackgroundResource(item.background)
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ItemSettingBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.btnItem.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            mListener?.onItemClick(
                v,
                bindingAdapterPosition,
                1, mArrayList[bindingAdapterPosition]
            )
        }
    }

}
