/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS7 padding, taking the key from the MD5
 * digest of a string.
 */
package app.crypto

import app.encoding.ByteEncoder
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher
{
    
  
    
@Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
fun makeKey(text: String): SecretKeySpec
{
    // MD5 always yields 16 bytes, so a key string of any length becomes a 128-bit AES key.
    val tb = text.toByteArray(StandardCharsets.UTF_8)
    val msgDigest = MessageDigest.getInstance("MD5")
    return SecretKeySpec(msgDigest.digest(tb), "AES")
}

@Throws(NullPointerException::class)
fun encrypt(text: String, keyStr: String): String
{
    // Any failure is printed and returns an empty string instead of throwing.
    try
    {
        val key = makeKey(keyStr)
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return ByteEncoder.encode(cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8)))

    }
    catch (e: Exception)
    {
        e.printStackTrace()
    }

    return    ""
}

@Throws(
    Exception::class)
// Unlike encrypt, this lets failures reach the caller; the input is read as hex.
fun decrypt(textStr: String): String
{
    val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
    cipher.init(Cipher.DECRYPT_MODE, makeKey(  "YOUR_AES_KEY"))
    return String(cipher.doFinal(hexToBytes(textStr)), Charsets.UTF_8)
}

fun hexToBytes(hexString: String): ByteArray
{
    // Two hex digits make one byte, so "0aff" gives 10 and -1; an odd last digit is ignored, and a
    // pair that is not hex throws NumberFormatException.
    val result = ByteArray(hexString.length / 2)
    for (i in result.indices)
    {
        val index = i * 2
        val j = Integer.parseInt(hexString.substring(index, index + 2), 16)
        result[i] = j.toByte()
    }

    return result
}
}
