/*
 * Provides delayed-execution helpers and a device identifier. postCallback schedules work on the
 * main looper, and executeDelayed schedules it on a caller-supplied coroutine scope. getSerialUuid
 * prefers an uppercase MD5 hex hash of the secure Android ID. It builds a UUID from the build
 * serial only when that hash comes back empty. disableFinalizerWatchdog reaches into runtime
 * internals by reflection and only prints any failure.
 */
package com.velvera.zoopark.utility

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import com.velvera.zoopark.controller.Controller
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceUtils {

    companion object {

        /**
         * Creates a main-looper Handler per call, so the callback runs on the UI thread after
         * delay ms whatever thread calls it. Nothing is returned that could cancel it.
         */
        fun postCallback(callback: () -> Unit, delay: Long) {
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                callback.invoke()
            }
            handler.postDelayed(runnable, delay)
        }

        /**
         * Defaults the delay to 300 ms.
         */
        fun postCallback(callback: () -> Unit) {
            postCallback(callback, 300L)
        }

        /**
         * Suspends with delay instead of blocking a thread. The callback runs on the scope's
         * dispatcher and is skipped if the scope is cancelled before time ms pass.
         */
        fun executeDelayed(callback: () -> Unit, coroutineScope: CoroutineScope, time: Long) {
            coroutineScope.launch {
                delay(time)
                callback()
            }
        }

        //meticulously derive a device ID
        @SuppressLint("HardwareIds")
        private fun deriveDeviceHash(context: Context): String {
            val m_szDevIDShort =
                "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.SUPPORTED_ABIS[0].length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
            // If getString returns null, the template produces the text 35null, which is still
            // hashed.
            val uniqueId =
                "35" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                // Passes uniqueId.length as the byte count, which matches the byte array for ASCII
                // text such as a hex Android ID.
                messageDigest.update(uniqueId.toByteArray(), 0, uniqueId.length)
                val a = messageDigest.digest()
                var m: Int
                var buf = ""
                for (b in a) {
                    // Masking turns the signed byte into 0..255, and values up to 15 get a leading
                    // zero so each byte is two hex digits. Example: byte 10 gives 0a and byte -1
                    // gives ff. The 16-byte digest becomes 32 characters.
                    m = b.toInt() and 0xFF
                    if (m <= 0b1111) buf += 0
                    buf += Integer.toHexString(m) // 0...9A...F
                }
                return buf.uppercase(Locale.ENGLISH)
            } catch (e: Exception) {
                Log.e("TAG", e.toString())
            }
            // The empty result tells getSerialUuid the hash step failed.
            return ""
        }

        fun getSerialUuid(): String {
            val uId = deriveDeviceHash(Controller.instance)
            if (uId.isNotEmpty()) {
                return uId
            }
            val m_szDevIDShort =
                "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.SUPPORTED_ABIS[0].length % 10 + Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
            try {
                // Reads Build.SERIAL by reflection and pairs fixed high bits with the serial's
                // hashCode. On any failure it uses the hashCode of the literal serial, so every
                // such device gets the same value.
                val serial = Build::class.java.getField("SERIAL")[null]!!.toString()
                return UUID(1634L, serial.hashCode().toLong())
                    .toString()
            } catch (exception: java.lang.Exception) {
                return UUID(1634L, "serial".hashCode().toLong())
                    .toString()
            }
        }


        /**
         * Finds the runtime's FinalizerWatchdogDaemon class and calls its superclass's private
         * stop method on the INSTANCE singleton. That stops the watchdog that reports finalizers
         * running too long. These are internal runtime members, so any Throwable is caught and
         * only its stack trace is printed.
         */
        fun disableFinalizerWatchdog() {
            try {
                val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
                val method = clazz.superclass.getDeclaredMethod("stop")
                method.isAccessible = true
                val field = clazz.getDeclaredField("INSTANCE")
                field.isAccessible = true
                method.invoke(field[null])
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
