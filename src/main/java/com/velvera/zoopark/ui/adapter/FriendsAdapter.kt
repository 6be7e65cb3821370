/*
 * Lists ReferralUser rows bound through ItemFriendBinding. A tap anywhere on a row goes to the
 * listener with the code 1. Then every row is rebound, so changes the listener made to the items
 * show at once.
 */
package com.velvera.zoopark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.databinding.ItemFriendBinding
import com.velvera.zoopark.model.ReferralUser

class FriendsAdapter(
    private var mArrayList: ArrayList<ReferralUser>,
    private val mListener: ItemClickListener<ReferralUser>?
) : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

    /**
     * The list comes back by reference, so changes to it are shared with the adapter.
     */
    fun getItems(): ArrayList<ReferralUser> = mArrayList

    /**
     * Swaps in the new list and redraws every row, so a change in count is shown too.
     */
    fun updateItems(myList: ArrayList<ReferralUser>) {
        this.mArrayList = myList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = mArrayList.size


    inner class ViewHolder(val mBinding: ItemFriendBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        /**
         * The position comes from adapterPosition at the tap. After the callback,
         * notifyItemRangeChanged covers all rows, for example 0 to 5 for a list of five.
         */
        override fun onClick(view: View) {
            mListener?.onItemClick(view, adapterPosition, 1, mArrayList[adapterPosition])
            notifyItemRangeChanged(0, mArrayList.size)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.user  = item
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFriendBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
