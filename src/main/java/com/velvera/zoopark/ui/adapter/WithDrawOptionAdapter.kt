/*
 * A RecyclerView adapter for WithdrawOption rows that tracks a single chosen option. Both
 * setSelected and a tap store the option and rebind every row. During binding, each option's own
 * selected flag is set by comparing its type with the stored one, and the data-bound layout reads
 * that flag. Taps are caught on layoutContent, not on the row root, and then forwarded to the
 * optional listener.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvera.zoopark.databinding.ItemWithdrawOptionBinding
import com.velvera.zoopark.model.WithdrawOption

import callbacks.ItemClickListener

class WithDrawOptionAdapter(private var mArrayList: ArrayList<WithdrawOption>, private val mListener: ItemClickListener<WithdrawOption>?) :
        RecyclerView.Adapter<WithDrawOptionAdapter.ViewHolder>() {
    /**
     * This stays null until the first selection. While it is null, binding leaves each option's
     * selected flag exactly as the model had it.
     */
    private var mSelected: WithdrawOption? = null
    fun setSelected(selectedItem: WithdrawOption) {
        mSelected = selectedItem
        notifyItemRangeChanged(0, mArrayList.size)
    }

    fun updateItems(myList: ArrayList<WithdrawOption>) {
        mArrayList = myList
        notifyDataSetChanged()
    }

    val items: ArrayList<WithdrawOption>
        get() = mArrayList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val withdrawOption = mArrayList[position]
        holder.mBinding.withdraw = withdrawOption

        if (mSelected != null) {
            // Matching is by type, not identity. Choosing an option of type X marks every row of
            // type X and clears all other rows.
            withdrawOption.setSelected(mSelected != null && mSelected!!.getType() == withdrawOption.getType())
        }
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWithdrawOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class ViewHolder(val mBinding: ItemWithdrawOptionBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.layoutContent.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The choice is stored before the range notify below, so the rebind already compares
            // against the new choice.
            mSelected = mArrayList[bindingAdapterPosition]
            if (mListener != null)
                mListener.onItemClick(v, bindingAdapterPosition, 1, mArrayList[bindingAdapterPosition])
            notifyItemRangeChanged(0, mArrayList.size)
        }
    }
}
