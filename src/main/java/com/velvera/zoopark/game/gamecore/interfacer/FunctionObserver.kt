/*
 * Wraps a (Any?) -> Unit as a LiveData Observer and forwards each changed value to it.
 */
package com.velvera.zoopark.game.gamecore.interfacer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    FunctionAdapter, Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both come from the wrapped function. Two wrappers of the same lambda
     * therefore match, so an observer can be found again by wrapping the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
