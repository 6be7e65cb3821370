/*
 * Clears the upgrade progress flag and posts the progress map.
 */
package com.velvera.zoopark.viewmodel

suspend fun GameViewModel.UpgradeEndHandler() {
    progressMap["upgradeLevelOfGame"] = false
    apiProgressMulti.postValue(progressMap)
}
