/*
 * objects arrives as an array whose length and element types vary by caller.
 */
package callbacks

/**
 * Result of a dialog handed back to its opener. What the values are depends on the dialog.
 */
interface DataCallback {
    fun onData(vararg objects: Any?)
}
