/*
 * Shows the general terms PDF inside this screen. initUi shows a progress bar and creates a
 * RemotePDFViewPager, which downloads the document and reports back through the
 * DownloadFile.Listener methods. On success a PDFPagerAdapter is attached to the pager and the
 * pager replaces the contents of layoutContent. On failure the progress bar is hidden and an error
 * text is shown. The adapter is closed in onDestroy.
 */
package com.velvera.zoopark.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import app.startup.UserSession
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityTermsConditionBinding
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.ui.base.NavigationActivity
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.util.FileUtil

class TermsConditionActivity : NavigationActivity(), DownloadFile.Listener {
    private lateinit var mBinding: ActivityTermsConditionBinding
    /**
     * Created in downloadPdf but added to the layout only after a download succeeds.
     */
    private var remotePDFViewPager: RemotePDFViewPager? = null
    /**
     * Set only in onSuccess, so after a failure the close call in onDestroy is skipped.
     */
    private var adapter: PDFPagerAdapter? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun downloadPdf() {
        showProgressBar()
        // Passing this activity as the listener routes the download result to onSuccess or
        // onFailure.
        remotePDFViewPager = RemotePDFViewPager(
            this,
            RetroClient.documentUrl("https://docs.example/zoopark/general-terms-and-conditions.pdf"),
            this
        ).also {
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun setUpViews() {
        hideProgressBar()
        // Clears whatever layoutContent held before the pager is added to fill it.
        mBinding.layoutContent.removeAllViews()
        mBinding.layoutContent.addView(remotePDFViewPager, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.lyToolbar.setUser(UserSession.user)
        downloadPdf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTermsConditionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.close()
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // The adapter is built from the file name taken from the URL; destinationPath is not used.
        val pdfFile = FileUtil.extractFileName(url)
        // set the Adapter for the ViewPager
        adapter = PDFPagerAdapter(this, pdfFile)
        remotePDFViewPager?.adapter = adapter
        setUpViews()
    }

    override fun onFailure(e: Exception?) {
        hideProgressBar()
        showErrorText(this.getString(R.string.unable_to_download_file))
    }

    /**
     * Progress is not shown; the progress bar stays until success or failure.
     */
    override fun onProgressUpdate(progress: Int, total: Int) { }
}
