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
     * Sets selected on every entry by exact name match, so a null name selects entries whose name
     * is null. Nothing is redrawn here.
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
     * The old list is emptied before the reference is swapped, so any other holder of that list
     * sees it empty.
     */
    fun updateItems(myList: ArrayList<Language>) {
        mArrayList.clear()
        mArrayList = myList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = mArrayList[i]
        holder.mBinding.language = item
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.btnLanguage.setOnClickListener(this)
        }

        /**
         * The post defers the work, so adapterPosition is read when the posted block runs, not at
         * the moment of the tap.
         */
        override fun onClick(v: View) {
            v.post {
                setSelectedItem(mArrayList[adapterPosition].name)
                mListener?.onItemClick(
                    v,
                    adapterPosition,
                    1, mArrayList[adapterPosition]
                )

            }
        }
    }

}
