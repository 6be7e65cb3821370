/*
 * Both checks report through callbacks. checkInstalled runs on the caller's thread and calls back
 * before it returns. requestAdId must run in a coroutine: it switches to the IO dispatcher for the
 * lookup, then resumes on the caller's context to call back.
 */
package device

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.velvera.zoopark.controller.Controller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells whether an auto-clicker app is installed on the device, and reads the device's
 * advertising id.
 */
object AutoClickerChecker {

    /**
     * An auto-clicker is an installed app whose package name names it one.
     */
    fun checkInstalled(callback: (Boolean) -> Unit) {
        // From Android 11, package visibility rules limit this list to packages the manifest makes
        // visible.
        val packages = Controller.instance.packageManager.getInstalledPackages(0)
        callback(packages.any { info ->
            val name = info.packageName.lowercase()
            name.contains("autoclick") || name.contains("clicker")
        })
    }

    /**
     * Reads the advertising id off the main thread and hands it over on the caller's thread; null
     * when it can't be read.
     */
    suspend fun requestAdId(context: Context, callback: (AdvertisingIdClient.Info?) -> Unit) {
        val info = withContext(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        callback(info)
    }
}
