// Stand-in for the maker's ads engine listener of ad state: loading, loaded, failed, rewarded and
// the interstitial closing. AdsManager calls it.
package app.ads

interface AdListener {
    fun onAdLoading()
    fun onAdLoaded()
    fun onAdFailed(adProvider: AdProvider)
    fun onRewarded()
    fun onInterstitialAdHidden()
}
