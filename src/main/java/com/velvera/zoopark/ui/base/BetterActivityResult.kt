/*
 * Wraps one ActivityResultLauncher that is registered in the constructor. Its callback forwards
 * every result to a handler held in a field, so one registration serves many launches, each
 * possibly with a different handler.
 */
package com.velvera.zoopark.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity-result launcher whose result handler can be set or replaced after registration.
 * Registration must happen before the caller is started, while a handler may be given at launch.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onActivityResult: ((Result) -> Unit)?
) {

    companion object {
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: ((Result) -> Unit)? = null
        ): BetterActivityResult<Input, Result> {
            return BetterActivityResult(caller, contract, onActivityResult)
        }

        /**
         * StartActivityForResult makes the input an Intent and the result the returned code and
         * data.
         */
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> {
            return registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())
        }
    }

    /**
     * The callback reads the field when a result arrives, so the handler current at that moment is
     * called. With none set, the result is dropped.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result -> onActivityResult?.invoke(result) }

    fun setOnActivityResult(onActivityResult: ((Result) -> Unit)?) {
        // Passing null detaches the handler. Later results are then ignored.
        this.onActivityResult = onActivityResult
    }

    /**
     * A null input launches nothing.
     */
    fun launch(input: Input?) {
        if (input != null) launcher.launch(input)
    }
}
