/*
 * Two in-memory flags with getters and setters; nothing is persisted, so both read false again in
 * a new process.
 */
package app.startup

/**
 * Whether the offer-wall library (libReady) and the withdraw library (ready) have been started in
 * this process.
 */
object LibStatus {

    private var libReady = false
    private var ready = false

    fun isLibReady(): Boolean = libReady

    fun setLibReady(libReady: Boolean) {
        this.libReady = libReady
    }

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }
}
