/*
 * Projects server time forward from a stored sync point.
 */
package app.crypto

/** Last-known server time. */
object ServerClock    {
    private var syncedAt: Long? = null
    private var baseServerTime: Long? = null

    /**
     * The current server time (millis), or -1 if not yet synced.
     */
    fun getServerTime(): Long {
        // With base 1000 synced at local time 500, a call at local time 800 returns 1300; with no
        // sync point, the base is returned unchanged.
        return syncedAt?.let {
            val elapsed = System.currentTimeMillis() - it
            baseServerTime?.plus(elapsed) ?: -1L
        } ?: (baseServerTime ?: -1L)
    }

}
