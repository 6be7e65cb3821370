/*
 * Loads the signed-in user's withdrawal history and withdrawal options, and submits withdrawal
 * requests, publishing each result through LiveData. Each call adds the current user id to its
 * parameters. It sets its own key in progressMap and posts that map to apiProgressMulti, once
 * before the request and once after it. History is read by collecting a flow, while options and
 * withdrawals use repository callbacks that are handed to addNewJob under a key. A withdrawal that
 * returns a transaction also starts a new history load.
 */
package com.velvera.zoopark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.startup.UserSession
import com.velvera.zoopark.model.TransactionHistory
import com.velvera.zoopark.model.WithdrawOption
import com.velvera.zoopark.model.WithdrawRequestHistory
import com.velvera.zoopark.model.base.ObjectBaseModel
import com.velvera.zoopark.network.api.APis
import com.velvera.zoopark.network.repository.WithdrawRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class WithdrawViewModel : BaseViewModel(), CoroutineScope {
    private val historyData = MutableLiveData<List<TransactionHistory>?>()
    private val withdrawOptionData = MutableLiveData<List<WithdrawOption>?>()
    private val withdrawData = MutableLiveData<ObjectBaseModel<TransactionHistory>>()

    /**
     * Exposes historyData under its read-only LiveData type for observers.
     */
    val historyApiResponse
        get() = historyData as LiveData<List<TransactionHistory>?>


    val withdrawOptionApiResponse
        get() = withdrawOptionData as LiveData<List<WithdrawOption>?>


    val withdrawApiResponse
        get() = withdrawData

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    fun getMyWithdrawHistory() {
        val params = HashMap<String, Any>()
        // With no signed-in user, the nullable id turns into the string "null" rather than being
        // left out.
        params["userId"] = UserSession.getUser()?.id.toString()
        viewModelScope.launch {
            // Both progress signals are set here and in onCompletion. onCompletion runs whether
            // the flow finishes, fails or is cancelled, so the spinner is cleared in every case.
            apiProgress.value = true
            WithdrawRepository.getMyWithdrawHistory(params, dispatcher)
                .onStart {
                    progressMap["getMyWithdrawHistory"] = true
                    apiProgressMulti.postValue(progressMap)
                }.onCompletion {
                    apiProgress.value = false
                    progressMap["getMyWithdrawHistory"] = false
                    apiProgressMulti.postValue(progressMap)

                }.collect {
                    // Results are posted on Main. A non-null response whose code is not
                    // RESPONSE_OK goes to onError, and a null emission is ignored.
                    withContext(Dispatchers.Main) {
                        if (it != null && it.code == APis.RESPONSE_OK) {
                            historyData.postValue(it.data)
                        } else if (it != null) onError(it)
                    }
                }
        }
    }

    fun getWithdrawOption() {
        val params = HashMap<String, Any>()
        params["userId"] = UserSession.getUser()?.id.toString()
        // The flag is raised before the request starts. The callback clears it first, so it is
        // reset whatever the outcome.
        progressMap["getWithdrawedOptions"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob(
            "getWithdrawedOptions",
            WithdrawRepository.getWithdrawOption(params, dispatcher) {
                progressMap["getWithdrawedOptions"] = false
                apiProgressMulti.postValue(progressMap)
                // Both the HTTP status and the body's own code must equal RESPONSE_OK. Otherwise
                // the whole response goes to onError.
                if (it.code() == APis.RESPONSE_OK) {
                    val body = it.body()
                    if (body != null && body.code == APis.RESPONSE_OK) {
                        withdrawOptionData.postValue(body.data)
                    } else onError(it)
                } else onError(it)
            })
    }

    fun withdrawAmount(params: MutableMap<String, Any>) {
        // Writes userId into the caller's map, so the caller's map itself is changed.
        params["userId"] = UserSession.getUser()?.id.toString()
        progressMap["requestMoneyWithdraw"] = true
        apiProgressMulti.postValue(progressMap)
        addNewJob(
            "requestMoneyWithdraw",
            WithdrawRepository.withdrawAmount(params, dispatcher) {
                progressMap["requestMoneyWithdraw"] = false
                apiProgressMulti.postValue(progressMap)
                if (it.code() == APis.RESPONSE_OK) {
                    val body = it.body()
                    if (body != null && body.code == APis.RESPONSE_OK) {
                        val data = body.data

                        // A successful reply without a transactionHistory posts nothing and skips
                        // the reload. An OK HTTP status with a null body reaches neither branch
                        // below.
                        if (data != null && data.transactionHistory != null) {
                            // History is refreshed before the new transaction is posted, wrapped
                            // in ObjectBaseModel.
                            reloadWithdrawHistory(data)
                            withdrawData.postValue(ObjectBaseModel(data.transactionHistory!!))

                        }
                    } else if (body != null)
                        onError(body)
                } else onError(it)
            })
    }

    // Reloads the withdraw history after a successful withdraw request.
    private fun reloadWithdrawHistory(data: WithdrawRequestHistory) {
        getMyWithdrawHistory()
    }
}
