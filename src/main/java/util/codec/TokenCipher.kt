package util.codec

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** Encrypts the login token with the server's RSA public key ([HashUtils.publicKey]). */
object TokenCipher {
    @JvmStatic
    fun securityKey(): PublicKey = KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(Base64.decode(HashUtils.publicKey, Base64.DEFAULT)))

    /** The token encrypted with [key], as lowercase hex. */
    @JvmStatic
    fun encryptHex(key: PublicKey, token: String?): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        return cipher.doFinal(token.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
