/*
 * Holds shared string keys for intent extras and action names, and Long delay values for search
 * and feed timing.
 */
package com.velvera.zoopark.network.client

object Constants {
    const val INTENT_EXTRA_BOOLEAN = "intent_extra_boolean"
    const val ACTION_FOR_BLOCKED = "action_for_blocked"
    const val ACTION_FOR_BIDDEN_RESPONSE = "action_for_bidden_response"

    const val SEARCH_REQUEST_DELAY = 1000L
    const val FEED_DELAY = 90000L
    const val FEED_CLEAN = 120000L
}
