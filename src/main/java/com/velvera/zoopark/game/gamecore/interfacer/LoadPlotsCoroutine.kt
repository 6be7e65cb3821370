/*
 * Suspending helper that passes an iterator over the given lands to gsi.loadPlots.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import com.velvera.zoopark.model.Land

internal suspend fun LoadPlotsCoroutine(gsi: GameServerInterface, lands: List<Land>) {
    // Load plots data
    gsi.loadPlots(lands.iterator())
}
