/*
 * Singleton no-argument action whose invoke does nothing, usable where a () -> Unit is needed.
 */
package com.velvera.zoopark.game.gamecore.interfacer

internal object EmptyAction : () -> Unit {

    override fun invoke() {}
}
