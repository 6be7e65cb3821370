package com.velvera.zoopark.network.repository

import com.velvera.zoopark.model.SessionInfo
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.client.RetroClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun pairUserBetweenApps(param: Map<String, String>): Flow<ObjectBaseModel<SessionInfo>?> = flow {
    // Blocking call; failures are swallowed and the flow completes without emitting.
    runCatching {
        // A missing call or a non-success response gives a null body, which is emitted rather than
        // skipped.
        emit(
            RetroClient.GENERAL_API_SERVICE.pairUserBetweenApps(param)?.execute()?.body()
        )
    }
}
