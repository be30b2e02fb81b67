/*
 * Derives a key from a device secure setting. The setting is read under a decoded name, the
 * class-level salt is appended, and the UTF-8 bytes are digested with a decoded algorithm name.
 * The digest is then wrapped in a KeyBlob, so the same setting and salt always give the same
 * bytes.
 */
package app.crypto

import android.content.Context
import android.provider.Settings
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.ByteArray

class SettingHashGenerator constructor(private val appContext: Context) {

    companion object {
        private var salt = ""

        // The salt is decoded at class load; only the last assignment is kept.
        init {
            salt = StringDecoder.decode(salt, '\u00ce', '\u0005')
            salt = StringDecoder.decode("", 'J', '\u0000')
        }
    }

    /**
     * A null setting fails Kotlin's non-null return check, and generate() wraps that failure like
     * any other.
     */
    private fun readSecureSetting(): String {
        val settingName = StringDecoder.decodeExtended("", '\u00db', '\u00a8', '\u0000')
        return Settings.Secure.getString(appContext.contentResolver,
                settingName)
    }

    private fun appendSalt(raw: String): String {
        return raw + salt
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun hash(raw: String): ByteArray {
        // getInstance returns a fresh digest on each call, so no digest state carries over between
        // calls.
        val md = MessageDigest.getInstance(StringDecoder.decode("", '\u0014', '\u0001'))
        return md.digest(raw.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * Any exception from reading, salting or hashing, such as an unknown algorithm, is rethrown as
     * WrappedException.
     */
    fun generate(): KeyBlob {
        try {
            return KeyBlob(hash(appendSalt(readSecureSetting())))
        } catch (ex: Exception) {
            throw WrappedException(ex)
        }

    }
}
