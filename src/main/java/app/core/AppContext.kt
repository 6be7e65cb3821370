/*
 * Wraps the Controller application to report whether the build is debuggable; get() builds a fresh
 * wrapper on every call.
 */
package app.core

import android.app.Application
import android.content.pm.ApplicationInfo
import com.velvera.zoopark.controller.Controller

/** The running application as library code sees it; null before Controller.onCreate has run. */
class AppContext private constructor(private val application: Application) {

    /** True when the installed build is debuggable. */
    val isDebug: Boolean
        get() = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    companion object {
        /**
         * Any exception while reading Controller.instance becomes null instead of reaching the
         * caller.
         */
        fun get(): AppContext? =
            runCatching { AppContext(Controller.instance) }.getOrNull()
    }
}
