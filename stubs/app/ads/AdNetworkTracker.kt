// Stand-in for the maker's ads engine count of shown ads per ad network.
package app.ads

enum class AdNetwork { APPLOVIN }

object AdNetworkTracker {

    private val shown = mutableMapOf<AdNetwork, Int>()

    fun onAdShown(adNetwork: AdNetwork) {
        shown[adNetwork] = (shown[adNetwork] ?: 0) + 1
    }
}
