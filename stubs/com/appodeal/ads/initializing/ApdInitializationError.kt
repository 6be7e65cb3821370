// Stand-in for the Appodeal SDK's initialisation error (not served by the registry).
package com.appodeal.ads.initializing

class ApdInitializationError(message: String) : Exception(message)
