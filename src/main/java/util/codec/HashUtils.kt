/*
 * Collects unrelated static helpers: a ModuleDefinition builder, null-tolerant string checks and
 * map lookups, dp-to-pixel conversion, SHA-1 hex digests, gzip-plus-Base64 encoding, and storing
 * an encrypted token in preferences.
 */
package util.codec

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import module.ModuleDefinition
import prefs.PreferenceStore
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

object HashUtils {
    @JvmField
    var publicKey:String =  "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    @JvmField
    var initialized:Boolean = false;

    @JvmStatic
    fun buildModule(moduleDeclaration: ModuleDefinition.() -> Unit):ModuleDefinition{
        val moduleDefinition = ModuleDefinition(false, false);
        moduleDefinition.apply(moduleDeclaration);
        return moduleDefinition
    }

    @JvmStatic
    fun Map<String, String>?.getOrEmpty(key:String):String{
        // A null map and a missing key both give an empty string, so callers cannot tell absence
        // from a stored empty value.
        if (this==null) {return ""};
        val value:String? = this.get(key=key);
        if (value==null) {return ""}
        return value;
    }

    /**
     * 转换令牌并以 umidtk 保存到 xxxwww_v2
     * @param context 上下文，为空时不保存
     * @param newToken 要保存的令牌
     */
    @Synchronized
    @JvmStatic
    fun saveToken(context: Context?, newToken: String?) {
        if (isBlank("xxxwww_v2") || isBlank("umidtk")){ return };
        if (context == null) { return };

        // runCatching absorbs any failure in key derivation, encryption or saving, so the call
        // never throws and a failure saves nothing.
        runCatching {
            val utSecurityResult = TokenCipher.securityKey();
            val cryptTokenHex: String = TokenCipher.encryptHex(utSecurityResult, newToken)

            PreferenceStore.save(context,
                "xxxwww_v2",
                hashMapOf("umidtk" to cryptTokenHex))
        }
    }


    // Blank means null or only characters accepted by Character.isWhitespace.
    @JvmStatic
    fun isBlank(value: String?): Boolean =
        value == null || value.all { Character.isWhitespace(it) }

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean =
        if (a == null) b == null else a == b

    @JvmStatic
    fun isNotBlank(value: String?): Boolean =
        !isBlank(value);

    @JvmStatic
    fun Float.dpToPx():Int{
        // Uses the system density and adds 0.5 before truncating: 10f at density 2.625 gives
        // 26.75, truncated to 26.
        return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt();
    }

    @JvmStatic
    fun String?.sha1Hex(): String? {
        return try {
            // Null or whitespace-only input returns null rather than a digest.
            if (this == null || isBlank(this)) return null;
            val bytes = MessageDigest.getInstance("SHA-1").apply { update(this@sha1Hex.toByteArray()) }.digest()
            // Each byte becomes two lowercase hex digits, so the digest is 40 characters.
            buildString { for (b in bytes) append(String.format("%02x", b)) }
        } catch (e: Exception) {
            null
        }
    }


    @JvmStatic
    fun gzipBase64(str: String?): String {
        // Any exception, including a null str failing the assertion, yields an empty string.
        return try {
            // The header holds str.length in characters as four little-endian bytes, so length 5
            // gives 05 00 00 00; the Base64 step uses URL_SAFE alone, so padding and line breaks
            // remain.
            val header = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str!!.length).array()
            ByteArrayOutputStream(str.length).use { baos ->
                GZIPOutputStream(baos).use { it.write(str.toByteArray()) }
                (header + baos.toByteArray()).let { Base64.encodeToString(it, Base64.URL_SAFE) }
            }
        } catch (e: Exception) {
            ""
        };
    }
}
