/*
 * Calls WithdrawViewModel for a newly signed-in player against TestServer: withdrawal options,
 * withdraw requests and the history. Success tests set a balance or use defaults. Failure tests
 * set a 400 status or a short balance and expect the server's text in apiError.
 */
package com.velvera.zoopark.viewmodel

import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private val server = TestServer.start()
    private val userId = signInNewPlayer()
    private val model = WithdrawViewModel()

    @After
    fun tearDown() = server.clearErrors()

    @Test
    fun optionsArrive() {
        model.getWithdrawOption()
        assertEquals(listOf("PayPal", "Gift Card"), awaitValue { model.withdrawOptionApiResponse.value }.map { it.getName() })
    }

    @Test
    fun optionsRefusedReportTheServerText() {
        server.setStatusCode("getWithdrawedOptions", 400)
        model.getWithdrawOption()
        // apiError must carry the text the server sent with the 400, not a fixed message.
        assertEquals("Request refused", awaitValue { model.apiError.value })
    }

    @Test
    fun aRequestIsAnsweredAndReloadsTheHistory() {
        server.setUserBalance(userId, 20.0)
        // A balance of 20 covers the requested 6.
        model.withdrawAmount(hashMapOf("type" to 1, "amount" to 6.0, "email" to "player@mail.com"))
        assertEquals(6.0, awaitValue { model.withdrawApiResponse.value }.data.amount, 0.0)
        // After a withdrawal the model reloads the history. ifEmpty { null } waits until that
        // history holds the new entry.
        assertEquals("player@mail.com", awaitValue { model.historyApiResponse.value?.ifEmpty { null } }.single().email)
    }

    @Test
    fun aRefusedRequestReportsTheServerText() {
        // A balance of 2 cannot cover 6, so the server refuses.
        server.setUserBalance(userId, 2.0)
        model.withdrawAmount(hashMapOf("type" to 1, "amount" to 6.0))
        assertEquals("Not enough balance", awaitValue { model.apiError.value })
    }

    @Test
    fun aNewUserHasAnEmptyHistory() {
        model.getMyWithdrawHistory()
        assertEquals(0, awaitValue { model.historyApiResponse.value }.size)
        // Progress must end as false once the empty history has arrived.
        Await.until { model.apiProgress.value == false }
    }
}
