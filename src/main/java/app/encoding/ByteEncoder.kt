/*
 * Emits two hex digits per byte; masking with 0xff turns -1 into 255, written ff rather than
 * ffffffff.
 */
package app.encoding

/** Writes bytes as lowercase hex, two digits a byte, the form AesCipher.hexToBytes reads back. */
object ByteEncoder {
    fun encode(bytes: ByteArray): String {
        val text = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            text.append(String.format("%02x", byte.toInt() and 0xff))
        }
        return text.toString()
    }
}
