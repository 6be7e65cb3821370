/*
 * A RecyclerView adapter for transaction history that fills the same row binding as the plain
 * transaction list and also picks a status icon for each record from its flags. The list is held
 * by reference and replaced whole by updateItems. A tap sends the record at adapterPosition to the
 * optional listener and then rebinds all rows.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ItemTransactionBinding
import com.velvera.zoopark.model.TransactionHistory

import callbacks.ItemClickListener

class TransactionHistoryAdapter(private var mArrayList: ArrayList<TransactionHistory>, private val mListener: ItemClickListener<TransactionHistory>?) :
        RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    fun updateItems(myList: ArrayList<TransactionHistory>) {
        mArrayList = myList
        notifyDataSetChanged()
    }

    val items: ArrayList<TransactionHistory>
        get() = mArrayList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mArrayList[position]
        holder.mBinding.history = data
        // A failed flag takes precedence over sent, and a null flag counts as false. So a record
        // with both flags null, or with sent false, shows the in-progress icon. The icon is set on
        // every path because a recycled row would otherwise keep the last row's image.
        if (data.isFailed != null && data.isFailed!!)
            holder.mBinding.ivStatus.setImageResource(R.drawable.ic_status_failed)
        else if (data.isSent != null && data.isSent!!)
            holder.mBinding.ivStatus.setImageResource(R.drawable.ic_status_success)
        else holder.mBinding.ivStatus.setImageResource(R.drawable.ic_status_in_progress)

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
                mListener.onItemClick(v, adapterPosition, 1, mArrayList[adapterPosition])

            notifyItemRangeChanged(0, mArrayList.size)
        }
    }
}
