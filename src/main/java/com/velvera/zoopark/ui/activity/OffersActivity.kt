/*
 * Hosts the fragment supplied by the external offer-wall module inside lyFrame. initUi checks
 * LibStatus. If the library is ready, it loads the fragment at once. Otherwise it calls initLib,
 * and the onLibReady callback loads the fragment later.
 */
package com.velvera.zoopark.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.startup.LibStatus
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityOffersBinding
import com.velvera.zoopark.ui.base.NavigationActivity
import offerwall.FragmentProvider

class OffersActivity : NavigationActivity() {
    private lateinit var mBinding: ActivityOffersBinding
    private fun initOffersModule() {
        val fragment = FragmentProvider.offers.getFragment()
        // A null fragment leaves the frame empty and shows no error.
        if (fragment != null) {
            loadFragment(fragment)
        }
    }

    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.lyFrame, fragment)
        // Allowing state loss lets the replace run even if onLibReady arrives after the activity
        // has saved its state. The transaction may then be dropped on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun initUi() {
        setToolbar()
        if (LibStatus.isLibReady()) {
            initOffersModule()
        } else {
            // the offers module is loaded once onLibReady() is called
            initLib()
        }
    }

    override fun onLibReady() {
        super.onLibReady()
        initOffersModule()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOffersBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
