/*
 * Marks the upgrade in progress and posts the progress map.
 */
package com.velvera.zoopark.viewmodel

suspend fun GameViewModel.UpgradeStartHandler() {
    progressMap["upgradeLevelOfGame"] = true
    apiProgressMulti.postValue(progressMap)
}
