/*
 * One method taking one flag; implementers branch on that flag.
 */
package callbacks

/**
 * Answer of a dialog or sheet button: true for the positive button, false for the negative or
 * close button.
 */
interface ButtonClickListener {
    fun onButtonClick(isPositive: Boolean)
}
