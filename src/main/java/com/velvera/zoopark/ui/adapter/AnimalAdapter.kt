/*
 * Shows a list of AnimalData rows, each with a background image, a name tinted by the list-wide
 * AnimalListData colour, and a coin price or free label. A tap on a row's buy button reports that
 * row and its item to the listener with the code 1. The list is held by reference and can be
 * replaced through updateItems.
 */
package com.velvera.zoopark.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ItemAnimalBinding
import com.velvera.zoopark.model.AnimalData
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.utility.BindingAdapters

class AnimalAdapter(
    private var mContext: FragmentActivity,
    private var mArrayList: MutableList<AnimalData>,
    private var data: AnimalListData,
    private val mListener: ItemClickListener<AnimalData>?
) : RecyclerView.Adapter<AnimalAdapter.ViewHolder>() {

    /**
     * Returns the live list, not a copy, so edits made through it appear only after updateItems or
     * a notify call.
     */
    fun getItems(): MutableList<AnimalData> {
        return this.mArrayList
    }

    /**
     * Swaps in the new list, which may be the one getItems returned, and redraws every row, so a
     * change in count is shown too.
     */
    fun updateItems(myList: MutableList<AnimalData>) {
        this.mArrayList = myList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mArrayList.size


    inner class ViewHolder(val mBinding: ItemAnimalBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        init {
            mBinding.btnBuyAnimal.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is read at the tap, so a row that moved since it was bound reports the
            // item it shows now.
            mListener?.onItemClick(view, bindingAdapterPosition, 1, mArrayList[bindingAdapterPosition])
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mArrayList[position]
        holder.mBinding.animal = item
        // The row background is bound from the item's URL, with the adopt-animal drawable and 350
        // passed on to bindImageUrl.
        BindingAdapters.bindImageUrl(
            holder.mBinding.imageBtnLay,
            item.listItemBackgroundImage,
            ContextCompat.getDrawable(mContext, R.drawable.im_bg_adopt_animal),
            350
        )
        // Every row uses the same textColor from data, which Color.parseColor must be able to
        // read.
        holder.mBinding.txtAnimalName.setTextColor(Color.parseColor(data.textColor))
        // A price of exactly 0 shows the free label. Any other value is formatted by bindNumberPattern.
        if (holder.mBinding.animal?.coinsToBuyAnimal == 0) {
            holder.mBinding.txtAnimalPrice.text =
                holder.mBinding.root.context.getString(R.string.text_coins_free)
        } else {
            BindingAdapters.bindNumberPattern(holder.mBinding.txtAnimalPrice, "${holder.mBinding.animal?.coinsToBuyAnimal}")

        }
        // Applying the binding now stops a recycled row from briefly showing the previous animal.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAnimalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
