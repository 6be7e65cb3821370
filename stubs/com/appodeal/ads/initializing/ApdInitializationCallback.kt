// Stand-in for the Appodeal SDK's initialisation callback (not served by the registry).
package com.appodeal.ads.initializing

interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError>?)
}
