/*
 * Hosts the offers screen. The binding is inflated once and kept in mBinding, so later
 * onCreateView calls return the same root view. After the view is created, initView runs
 * initOffersModule. loadFragment swaps child fragments into containerOffers through the child
 * fragment manager.
 */
package com.velvera.zoopark.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.FragmentOffersBinding
import com.velvera.zoopark.ui.base.BaseFragment

class OffersFragment : BaseFragment(){

    private var mBinding: FragmentOffersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mBinding == null)
            mBinding = FragmentOffersBinding.inflate(inflater, container, false)
        return mBinding?.root!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initView()
    }


    private fun initView() {
        initOffersModule()
    }

    private fun initOffersModule() {

    }

    private fun loadFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.containerOffers, fragment).commit()
    }

}
