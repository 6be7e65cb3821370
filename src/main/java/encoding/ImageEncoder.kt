/*
 * Reads a whole file into memory and encodes it as one Base64 string.
 */
package encoding

import android.util.Base64
import java.io.File

/**
 * Turns a picked image into the Base64 text the photo upload sends.
 */
object ImageEncoder {

    /**
     * Null when there is no file or it can't be read.
     */
    fun encode(file: File?): String? {
        return try {
            // NO_WRAP leaves out line breaks, so the whole image becomes one line.
            file?.readBytes()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
