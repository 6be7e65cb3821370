// Stand-in for the maker's ads engine provider adapters: the MAX and MAX-waterfall providers that
// AdProvider names. Nothing calls into them here.
package app.ads

interface ProviderAdapter

object MaxProviderAdapter : ProviderAdapter

object MaxWaterfallProviderAdapter : ProviderAdapter
