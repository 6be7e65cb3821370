/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. A WebViewClient links the
 * base progress bar to page start and finish and raises a generic alert when a load fails. It also
 * keeps every navigation on the policy address. initUi supplies that address through
 * RetroClient.documentUrl.
 */
package com.velvera.zoopark.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.startup.UserSession
import com.velvera.zoopark.databinding.ActivityPrivacyPolicyBinding
import com.velvera.zoopark.network.client.RetroClient
import com.velvera.zoopark.ui.base.NavigationActivity
import com.velvera.zoopark.R
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

class PrivacyPolicyActivity : NavigationActivity() {
    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null
    private lateinit var mBinding: ActivityPrivacyPolicyBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String) {
        val webView: WebView = mBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgressBar()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressBar()
            }

            // This request-based callback runs once for each failed request, subresources
            // included, so one page can show more than one alert.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                showAlertMessage(
                    title = getString(R.string.app_name),
                    message = getString(R.string.something_went_wrong),
                    buttonText = getString(R.string.ok)
                )
            }

            // any navigation reloads the policy page instead
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // url here is the policy address captured from loadWebView, not the link the user
                // tapped. Returning true tells the WebView the load was handled here.
                webView.loadUrl(url)
                return true
            }
        }
    }

    override fun initUi() {
        setToolbar(false, false)
        mBinding.lyToolbar.user = UserSession.getUser()
        // The value returned by documentUrl is both the first page loaded and the page every link
        // tap reloads.
        loadWebView(RetroClient.documentUrl("https://rewards-prod.example/privacy-policy-plain.html"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }
}
