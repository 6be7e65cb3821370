/*
 * Holds two small input checks: a zero-length test and an email test against the platform's
 * address pattern.
 */
package com.velvera.zoopark.utility

import android.text.TextUtils
import android.util.Patterns

object ValidationUtils {

    fun isEmptyString(strField: String): Boolean {
        return strField.isEmpty()
    }

    /**
     * Null and empty input return false before the pattern runs.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) {
            false
        } else if(!TextUtils.isEmpty(target)) {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        } else false
    }

}
