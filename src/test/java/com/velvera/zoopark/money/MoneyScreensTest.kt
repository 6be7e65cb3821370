/*
 * Runs the withdraw, transaction-history and offer-wall screens against a test server for a
 * returning user whose device is registered before launch. Each test starts on the game screen and
 * moves into one money screen. It then changes server state, calls the screen's view model or
 * listeners, and checks what the toolbar, list or dialog shows. Setup clears the static readiness
 * flags and the withdraw update listener, because they outlive a single test.
 */
package com.velvera.zoopark.money

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.startup.AdCycleManager
import app.startup.LibStatus
import app.startup.UserSession
import com.velvera.offerwall.model.CreditUpdate
import com.velvera.withdrawfunds.listener.WithdrawUpdateListener
import com.velvera.zoopark.AppDriver
import com.velvera.zoopark.R
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.databinding.ActivityTransactionBinding
import com.velvera.zoopark.databinding.LayoutToolbarBinding
import com.velvera.zoopark.ui.activity.OffersActivity
import com.velvera.zoopark.ui.activity.TransactionActivity
import com.velvera.zoopark.ui.activity.WithdrawActivity
import com.velvera.zoopark.utility.DeviceUtils
import com.velvera.zoopark.viewmodel.WithdrawViewModel
import offerwall.FragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.WalletLibBuilder

/** Withdraw, transaction history and offers, reached from the game screen of a returning user. */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {
    /**
     * Started for each test instance and cleared in setup, so request counts such as getUser
     * reflect only the current test.
     */
    private val server = TestServer.start()
    private lateinit var userId: String
    private lateinit var app: AppDriver

    @Before
    fun returningUserOnTheGameScreen() {
        server.reset()
        // These flags are static, so they are cleared before each launch instead of being carried
        // over from an earlier test.
        LibStatus.setLibReady(false)
        LibStatus.setReady(false)
        WithdrawUpdateListener.value = false
        // The device is registered before launch so the app treats Ann as a returning user.
        userId = server.addReturningDevice(DeviceUtils.getSerialUuid(), "google-1", "Ann")
        app = AppDriver.launch(null)
    }

    @After
    fun closeTheApp() = app.close()

    /**
     * The double bang makes a screen without a bound toolbar fail the test here.
     */
    private fun toolbar(activity: Activity) =
        DataBindingUtil.findBinding<LayoutToolbarBinding>(activity.findViewById(R.id.toolbar))!!

    @Test
    fun withdrawShowsTheWalletAndRefreshesTheUserWhenTheWalletReportsAnUpdate() {
        app.step("tap:llRewardPoint")
        val withdraw = app.current() as WithdrawActivity
        assertSame(WalletLibBuilder.getWalletFragment(), withdraw.supportFragmentManager.findFragmentById(R.id.container))
        server.setUserCoins(userId, 777)
        // A false update must not trigger a refresh: after two seconds no getUser request has
        // reached the server.
        WithdrawUpdateListener.postValue(false)
        app.settle(2.0)
        assertEquals(0, server.getRequests("getUser").size)
        // Only a true update refreshes the user, and that is how the 777 coins set on the server
        // reach the toolbar.
        WithdrawUpdateListener.postValue(true)
        app.settle(2.0)
        assertEquals("777", toolbar(withdraw).txtCredit.text.toString())
    }

    @Test
    fun historyListsEachStatusAndReloadsAfterAWithdrawRequest() {
        app.step("open:TransactionActivity")
        val screen = app.current() as TransactionActivity
        val binding = DataBindingUtil.getBinding<ActivityTransactionBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(app.texts().contains(screen.getString(R.string.no_your_transaction_history)))
        assertSame(AdCycleManager.getBannerContainer(), binding.layoutBanner.layoutAdContainer.getChildAt(0))
        // A balance of 30 covers the three withdrawals of 5, 6 and 7, 18 in all, so none of them
        // is refused.
        server.setUserBalance(userId, 30.0)
        val model = ViewModelProvider(screen)[WithdrawViewModel::class.java]
        for (amount in listOf(5.0, 6.0, 7.0)) {
            model.withdrawAmount(hashMapOf("type" to 1, "amount" to amount, "email" to "ann@mail.com"))
            app.settle(2.0)
        }
        // The server's history order is used as given: the first id becomes Success, the second
        // Failed, and the third stays pending.
        val ids = server.getWithdrawHistory(userId).map { it.asJsonObject["id"].asString }
        server.setWithdrawStatus(userId, ids[0], "Success")
        server.setWithdrawStatus(userId, ids[1], "Failed")
        model.getMyWithdrawHistory()
        app.settle(2.0)
        // createdFromResId links each row's drawable to the resource it was made from.
        val icons = (0 until 3).map { shadowOf(binding.rvListing.getChildAt(it).findViewById<ImageView>(R.id.ivStatus).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_status_success, R.drawable.ic_status_failed, R.drawable.ic_status_in_progress), icons)
        // 7.00 USD shows that amounts are printed with two decimals.
        assertTrue(app.texts().containsAll(listOf("7.00 USD", "Success", "Failed", "Pending")))
    }

    @Test
    fun aRefusedWithdrawOrHistoryIsShownAsTheServersMessage() {
        app.step("open:TransactionActivity")
        val model = ViewModelProvider(app.current() as FragmentActivity)[WithdrawViewModel::class.java]
        // No balance was set, so the server refuses this request and its message must appear as
        // text.
        model.withdrawAmount(hashMapOf("type" to 1, "amount" to 5.0))
        app.settle(2.0)
        assertTrue(app.texts().contains("Not enough balance"))
        app.step("back")
        // A 500 on the history call must also leave a dialog on top.
        server.setStatusCode("getMyWithdrawHistory", 500)
        model.getMyWithdrawHistory()
        app.settle(2.0)
        assertTrue(app.describe(), app.topDialog() != null)
    }

    @Test
    fun offersShowTheOfferWallAndItsCreditsReachTheGame() {
        // Kept so that the game screen's toolbar can be checked after the offers screen has taken
        // the foreground.
        val game = app.current()!!
        app.step("tap:ivSetting")
        app.step("tap:btnOffers")
        val offers = app.current() as OffersActivity
        assertTrue(offers.supportFragmentManager.findFragmentById(R.id.lyFrame) is FragmentProvider.OffersFragment)
        // After a second, smaller update, the assertions below expect the game to keep the first
        // update's 1500 credits and 1.50 balance.
        FragmentProvider.creditUpdateListener!!(CreditUpdate(1500, "1.50"))
        FragmentProvider.creditUpdateListener!!(CreditUpdate(100, "0.10"))
        // Pending bindings are flushed so the text read next is current.
        toolbar(game).executePendingBindings()
        assertEquals("1500", toolbar(game).txtCredit.text.toString().filter { it.isDigit() })
        assertEquals("1.50", UserSession.user!!.userBalance)
    }
}
