/*
 * Maps a provider name to its adapter: each constant overrides getName and getAdapter, and find
 * scans the constants for a matching name.
 */
package app.ads

/**
 * Ad networks selectable for the active slot.
 */
enum class AdProvider {
    MAX {
        override fun getName() = "MAX"

        override fun getAdapter() = MaxProviderAdapter
    },
    MAX_WATERFALL {
        override fun getName() = "MAX_WATERFALL"

        override fun getAdapter() = MaxWaterfallProviderAdapter
    },
    APPODEAL {
        override fun getName() = "Appodeal"

        override fun getAdapter() = null
    },
    FAIRBID {
        override fun getName() = "FAIRBID"

        override fun getAdapter() = null
    };

    abstract fun getName(): String

    abstract fun getAdapter(): ProviderAdapter?

    companion object {

        // Matching is exact and case-sensitive, so "max" finds nothing; null comes back both for
        // unknown names and for APPODEAL or FAIRBID, which have no adapter.
        fun find(provider: String): ProviderAdapter? {
            values().forEach { if (it.getName() == provider) return it.getAdapter() }
            return null
        }
    }

}
