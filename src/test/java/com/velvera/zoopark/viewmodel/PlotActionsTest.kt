/*
 * Runs GameViewModel's plot actions against TestServer for a newly signed-in player. The target is
 * the first plot of the player's first land, parsed with Gson; only its id and landId are sent.
 * populate() puts an animal on the plot, and answer() runs an action and waits for the plot handed
 * to its success callback. setPlotReady sets the plot's clean and feed flags on the server first,
 * to steer what the action answers, and the last test collects the codes given to the failure
 * callbacks.
 */
package com.velvera.zoopark.viewmodel

import com.google.gson.Gson
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.Land
import com.velvera.zoopark.model.LandPlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlotActionsTest {
    private val server = TestServer.start()
    private val userId = signInNewPlayer()
    private val model = GameViewModel()
    private val plot = Gson().fromJson(server.getLands(userId)[0], Land::class.java).getPlots()[0]

    /**
     * The map is mutable so populate can add landAnimal to it.
     */
    private fun plotParams() = hashMapOf<String, Any>("_id" to plot.id, "landId" to plot.landId!!)

    private fun populate(): LandPlot {
        var landed: LandPlot? = null
        // The animal is the one at index 1 of the plot's animalList. The failure callback is
        // empty, so a failed populate leaves landed null and awaitValue keeps waiting.
        model.populatePlot(plotParams().also { it["landAnimal"] = plot.animalList[1]!!.id!! }, { landed = it }, {})
        return awaitValue { landed }
    }

    /**
     * call is one of the model's action methods, with its failure callback already bound by the
     * caller.
     */
    private fun answer(call: (MutableMap<String, Any>, (LandPlot) -> Unit) -> Unit): LandPlot {
        var answered: LandPlot? = null
        call(plotParams()) { answered = it }
        return awaitValue { answered }
    }

    @Test
    fun plotsThatAreEqualAreOneInAHashSet() {
        // The copy differs only in an uppercased id and an xCoordinate of 12.
        val same = Gson().fromJson(server.getLands(userId)[0], Land::class.java).getPlots()[0].apply {
            id = plot.id.uppercase()
            xCoordinate = 12f
        }
        // LandPlot equality must ignore xCoordinate and the case of id. The hash-set size of 1
        // checks that hashCode agrees as well.
        assertEquals(plot, same)
        assertEquals(1, hashSetOf(plot, same).size)
    }

    @Test
    fun populateGivesThePlotTheChosenAnimal() {
        val landed = populate()
        assertEquals(plot.animalList[1]!!.id, landed.landAnimal!!.id)
        // A newly populated plot is at level 1.
        assertEquals(1, landed.plotLevel)
    }

    @Test
    fun cleanLeavesThePlotClean() {
        populate()
        server.setPlotReady(userId, plot.id, true, false)
        assertFalse(answer { params, done -> model.cleanPlot(params, done, {}) }.isReadyForClean)
    }

    @Test
    fun feedLeavesThePlotFed() {
        populate()
        server.setPlotReady(userId, plot.id, false, true)
        assertFalse(answer { params, done -> model.feedPlot(params, done, {}) }.isReadyForFeed)
    }

    @Test
    fun addManagerPutsAManagerOnThePlot() {
        populate()
        assertNotNull(answer { params, done -> model.addManager(params, done, {}) }.managerDetail)
    }

    @Test
    fun upgradeRaisesThePlotLevel() {
        populate()
        // One upgrade takes the plot from level 1 to 2.
        assertEquals(2, answer { params, done -> model.upgradePlotLevel(params, done, {}) }.plotLevel)
    }

    @Test
    fun managerAndUpgradeReportWhatThePlotIsReadyFor() {
        populate()
        val codes = mutableListOf<Int>()
        // Three readiness cases: both clean and feed, clean only, feed only.
        for ((clean, feed) in listOf(true to true, true to false, false to true)) {
            server.setPlotReady(userId, plot.id, clean, feed)
            var managerCode: Int? = null
            var upgradeCode: Int? = null
            // Success callbacks are empty; only the failure code of each call is kept.
            model.addManager(plotParams(), {}, { managerCode = it })
            model.upgradePlotLevel(plotParams(), {}, { upgradeCode = it })
            codes += awaitValue { managerCode }
            codes += awaitValue { upgradeCode }
        }
        // Each case adds the manager code, then the upgrade code. Both ready gives 447, clean only
        // 448, and feed only 449.
        assertEquals(listOf(447, 447, 448, 448, 449, 449), codes)
    }
}
