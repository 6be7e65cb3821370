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

    fun getItems(): ArrayList<Country> = mArrayList

    /**
     * Selects every country whose name equals type. A null or unmatched type clears all
     * selections. No redraw is triggered here.
     */
    fun setSelectedItem(type: String?) {
        mArrayList.forEach {
            it.selected = it.name == type
        }
    }

    /**
     * Clearing first also empties the list an earlier getItems call returned. All rows are then
     * rebound.
     */
    fun updateItems(myList: ArrayList<Country>) {
        mArrayList.clear()
        this.mArrayList = myList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mArrayList.size


    inner class ViewHolder(val mBinding: ItemCountryBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        init {
            mBinding.btnCountry.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Selection and callback run in a later message on the view's queue. The position is
            // read at that moment, not at the tap.
            view.post {
                setSelectedItem(mArrayList[bindingAdapterPosition].name)
                mListener?.onItemClick(view, bindingAdapterPosition, 1, mArrayList[bindingAdapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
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
