/*
 * A RecyclerView adapter that shows TransactionHistory records in a data-bound row layout and
 * passes taps to an optional listener. The adapter holds the list by reference. onCreateViewHolder
 * inflates a binding, and onBindViewHolder puts the record at that position into it. A tap first
 * hands the tapped record to the listener and then asks every row to rebind.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvera.zoopark.databinding.ItemTransactionBinding
import com.velvera.zoopark.model.TransactionHistory

import callbacks.ItemClickListener

class TransactionAdapter(private var mArrayList: ArrayList<TransactionHistory>, private val mListener: ItemClickListener<TransactionHistory>?) :
        RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    /**
     * Swaps in the new list and redraws every row, so a change in count is shown too.
     */
    fun updateItems(myList: ArrayList<TransactionHistory>) {
        mArrayList = myList
        notifyDataSetChanged()
    }

    /**
     * This returns the adapter's own list, so edits made through it appear only after a notify
     * call such as the one in updateItems.
     */
    val items: ArrayList<TransactionHistory>
        get() = mArrayList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mArrayList[position]
        holder.mBinding.history = data
        // Bindings run at once rather than on the next frame, so a recycled row never shows the
        // previous record.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class ViewHolder(val mBinding: ItemTransactionBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mListener != null)
                mListener.onItemClick(v, bindingAdapterPosition, 1, mArrayList[bindingAdapterPosition])

            notifyItemRangeChanged(0, mArrayList.size)
        }
    }
}
