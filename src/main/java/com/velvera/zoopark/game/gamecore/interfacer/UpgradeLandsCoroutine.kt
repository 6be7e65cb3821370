/*
 * Unlocks the land named by a remote lands response and animates the move to it. Only a locked
 * adapter item whose id matches response.currentLevel, ignoring case, is handled. Its plots are
 * copied from the matching response land into both the adapter item and the server's plot list. If
 * there are no plots, a toast is shown instead. Then, on the main dispatcher, it builds the dialog
 * data, plays a sound and measures the land's view. It then posts the zoom, the pan, the level
 * upgrade and, after a delay of 700, the unlock dialog.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import android.widget.Toast
import callbacks.DataCallback
import app.renlazo.SoundEffects
import app.startup.UserSession
import com.velvera.withdrawfunds.utility.DisplayUtils
import com.velvera.zoopark.dialog.DialogUnlockLevel
import com.velvera.zoopark.model.AnimalListData
import com.velvera.zoopark.network.parser.AllLandsResponse
import com.velvera.zoopark.utility.DeviceUtils
import com.velvera.zoopark.utility.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpgradeLandsCoroutine(
    private val gameServer: GameServerInterface,
    private val response: AllLandsResponse
) {
    suspend fun run() {
        gameServer.adapter.getItems().forEachIndexed { index, land ->

            if (land._id.equals(response.currentLevel,ignoreCase = true) && land.isLandLock) {
                // The plots come from the response's own land with the same id. If no land
                // matches, plots is null and the toast branch runs.
                val unlockedLand = response.lands.firstOrNull { it._id.equals(response.currentLevel,ignoreCase = true) }
                val plots = unlockedLand?.getPlots()
                if (!plots.isNullOrEmpty()){
                    land.setPlots(plots)

                    // The server's plotList is updated separately so that both lists hold the same
                    // plots. If it has no matching land, this step is skipped.
                    gameServer.plotList.firstOrNull { it._id.equals(response.currentLevel,ignoreCase = true) }?.setPlots(plots)
                }else
                    gameServer.showToast( "Plots empty for unlocked land from remote for land id" + response.currentLevel, Toast.LENGTH_SHORT)

                withContext(Dispatchers.Main) {
                    // The dialog data is read from mPlotList at the adapter's index, so the two
                    // lists must stay aligned by position.
                    val animalData = AnimalListData(
                        0,
                        gameServer.mPlotList[index].landName,
                        ArrayList(),
                        gameServer.mPlotList[index].headerImage,
                        gameServer.mPlotList[index].textColor,
                        gameServer.mPlotList[index].animalDialogBgImage
                    )

                    if (UserSession.isSoundEnabled())
                        SoundEffects.playSwipe()

                    val layoutManager = gameServer
                        .mBinding.recyclerView.layoutManager
                    // The land's own view, found by adapter position; an off-screen land gives
                    // null and location stays (0, 0).
                    val view = layoutManager?.findViewByPosition(index)
                    val location = IntArray(2)
                    view?.getLocationInWindow(location)

                    DeviceUtils.postCallback {
                        gameServer
                            .mBinding.layoutZoom.zoomTo(1.0f, false)

                        // Example: if the view sits at x = 400 and dpToPx(95.0) is 285, then panBy
                        // gets -115 horizontally and 0 vertically, animated.
                        gameServer
                            .mBinding.layoutZoom
                            .panBy(
                                -(location[0] - DisplayUtils.dpToPx(95.0, gameServer)).toFloat(), 0.0f, true)
                        gameServer
                            .onUpgradeGameLevel(index)

                        // This nested post is queued from inside the first one with a delay of
                        // 700. The dialog's listener ignores whatever data it receives.
                        DeviceUtils.postCallback({
                            DialogUnlockLevel.create().setLandData(animalData)
                                .setListener(object :
                                    DataCallback {
                                    override fun onData(vararg objects: Any?) {

                                    }
                                })
                                .show(gameServer)
                        }, 700)
                    }
                }
            }
        }
    }
}
