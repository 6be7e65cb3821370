/*
 * Shows notifications from an ArrayList the adapter holds, and data binding fills each row. A tap
 * anywhere on a row sends the listener that notification with code 1. getItems returns the held
 * list itself, so changes made through it show only after a notify such as updateItems.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ItemNotificationBinding
import com.velvera.zoopark.model.Notification

class NotificationAdapter(
    private var mArrayList: ArrayList<Notification>,
    private val mListener: ItemClickListener<Notification>?
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    fun getItems(): ArrayList<Notification> {
        return mArrayList
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Swaps in the new list and redraws every row, so a change in count is shown too.
     */
    fun updateItems(myList: ArrayList<Notification>) {
        mArrayList = myList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        // This applies the binding at once, so a reused row is filled before it is drawn and never
        // shows its previous notification.
        holder.mBinding.notification = item
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        /**
         * The position is read at tap time, and the item is looked up in the list held at that
         * moment rather than the one present at bind time.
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
