/*
 * A callback with a single method that takes no arguments and returns nothing.
 */
package callbacks

interface DialogDismissListener {
    fun onDismiss()
}
