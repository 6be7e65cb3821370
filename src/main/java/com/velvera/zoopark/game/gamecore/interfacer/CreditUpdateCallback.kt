/*
 * Applies offer-wall credit updates to the session user, but only upward. A null update is
 * ignored. When credits exceed the stored coins, with a null user counted as 0, it sets coins and
 * balance, saves the user and refreshes the options menu.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import app.startup.UserSession
import com.velvera.offerwall.model.CreditUpdate

internal class CreditUpdateCallback(private val gsi: GameServerInterface) :
    Function1<CreditUpdate?, Unit> {

    override fun invoke(update: CreditUpdate?) = update?.let { applyCreditUpdate(it) } ?: Unit

    fun applyCreditUpdate(data: CreditUpdate) {
        val credits = data.credits
        val user = UserSession.getUser()
        val localCoins = user?.currentCoins?:0L

        // With 100 local coins, a credit of 120 overwrites both fields, while a credit of 80
        // leaves everything untouched.
        if (credits > localCoins) {
            user?.let {
                it.currentCoins = credits.toLong()
            }
            user?.let {
                it.userBalance = data.balance
            }
            UserSession.saveUser(user)
            gsi.invalidateOptionsMenu()
        }
    }
}
