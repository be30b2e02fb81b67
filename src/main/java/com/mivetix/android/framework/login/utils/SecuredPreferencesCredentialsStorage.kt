/*
 * Persists login credentials in the default shared preferences and encrypts each string with an
 * RSA key pair that the nested helper keeps in the Android key store. Each string property
 * decrypts its field on first read, caches the result in a private backing field, and drops that
 * cache on write, so the next read goes back to storage. Two unencrypted booleans, connected and
 * remember-me, sit beside these fields and decide the authorization token and the cleanup on
 * lifecycle destroy. Building the object creates the key pair if it is missing, so encryption
 * works straight away.
 */
package com.mivetix.android.framework.login.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import okhttp3.Credentials

/**
 * removeTemporaryCredentials runs automatically only after this object is added as an observer of
 * some lifecycle.
 */
class SecuredPreferencesCredentialsStorage(private val context: Context) : LifecycleObserver, CredentialsStorage {

    private companion object {
        private const val FIELD_USERNAME = "username"
        private const val FIELD_PASSWORD = "password"
        private const val FIELD_CLIENT = "client"
        private const val FIELD_CONNECTED = "connected"
        private const val FIELD_REMEMBER_ME = "remember_me"

        private const val FIELD_M2 = "m2"
        private const val FIELD_M2_HASH = "m2_hash"
    }

    /**
     * The helper's init makes sure the key pair exists before any property below is read or
     * written.
     */
    private val keyStore = KeyStoreHelper(context)

    /**
     * The [SharedPreferences] to use.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Deletes the files stored directly in the mailbox folder.
     */
    private fun deleteStoredMailboxDocuments() {
        // listFiles returns null when the folder does not exist, so nothing happens then; only
        // direct children are removed, and a non-empty subfolder stays because delete fails on it.
        File(context.filesDir, "mailbox").listFiles()?.forEach { it.delete() }
    }

    /**
     * Gets a string from shared preference and decrypt it.
     */
    private fun getDecryptedString(field: String): String {
        // A missing field reads as the empty string, and the elvis operator covers the platform's
        // nullable return.
        val encrypted = preferences.getString(field, "") ?: ""

        // An empty value means the field was never written or was removed, so decryption is
        // skipped instead of being fed an empty input.
        return if (encrypted.isEmpty()) {
            ""
        } else {
            keyStore.decrypt(encrypted)
        }
    }

    /**
     * Encrypt a string and put it into shared preferences.
     */
    private fun putEncryptedString(field: String, value: String) {

        // A blank value removes the field rather than encrypting it, so setting "" later reads
        // back as "".
        if (value.isBlank()) {
            preferences.edit().remove(field).apply()
        } else {
            preferences.edit().putString(field, keyStore.encrypt(value)).apply()
        }
    }

    /**
     * Clear the in-memory and the stored username and password, mark the user as disconnected and
     * remove the stored mailbox documents.
     *
     * @param forceLogout Will also clear the client, m2 and m2 hash
     */
    override fun clearCredentials(forceLogout: Boolean) {
        // The connected flag is cleared before the fields, so authToken returns "" from this point
        // on.
        deleteStoredMailboxDocuments()
        isConnected = false
        password = ""
        username = ""
        // Without a forced logout, the client, m2 and m2 hash survive for the next login.
        if (forceLogout) {
            client = ""
            m2 = ""
            m2Hash = ""
        }
    }

    /**
     * Returns the basic authorization token for the stored credentials. If not connected, returns "".
     */
    val authToken: String
        get() = if (isConnected) Credentials.basic(username, password) else ""

    /**
     * The in-memory username.
     */
    private var _username: String? = null

    override var username: String
        get() {
            if (_username == null) {
                // A blank result becomes null, so an empty field is re-read from preferences on
                // each access, while a non-blank one is decrypted once and then served from
                // memory.
                _username = getDecryptedString(FIELD_USERNAME).takeUnless { it.isBlank() }
            }
            return _username ?: ""
        }
        set(username) {
            // The cache is reset after the write, so the next read decrypts what was actually
            // stored; for a blank value that is the removed field, which reads as "".
            putEncryptedString(FIELD_USERNAME, username)
            _username = null
        }

    /**
     * The password.
     */
    private var _password: String? = null

    /**
     * Same lazy decrypt-and-cache pattern as username, on its own preference field; client, m2 and
     * m2Hash below follow it too.
     */
    override var password: String
        get() {
            if (_password == null) {
                _password = getDecryptedString(FIELD_PASSWORD).takeUnless { it.isBlank() }
            }
            return _password ?: ""
        }
        set(password) {
            putEncryptedString(FIELD_PASSWORD, password)
            _password = null
        }

    private var _client: String? = null

    override var client: String
        get() {
            if (_client == null) {
                _client = getDecryptedString(FIELD_CLIENT).takeUnless { it.isBlank() }
            }
            return _client ?: ""
        }
        set(client) {
            putEncryptedString(FIELD_CLIENT, client)
            _client = null
        }

    private var _m2: String? = null

    override var m2: String
        get() {
            if (_m2 == null) {
                _m2 = getDecryptedString(FIELD_M2).takeUnless { it.isBlank() }
            }
            return _m2 ?: ""
        }
        set(m2) {
            putEncryptedString(FIELD_M2, m2)
            _m2 = null
        }

    private var _m2Hash: String? = null

    override var m2Hash: String
        get() {
            if (_m2Hash == null) {
                _m2Hash = getDecryptedString(FIELD_M2_HASH).takeUnless { it.isBlank() }
            }
            return _m2Hash ?: ""
        }
        set(m2Hash) {
            putEncryptedString(FIELD_M2_HASH, m2Hash)
            _m2Hash = null
        }

    /**
     * Tells whether the current session is only temporary or should be persisted until we explicitly clear the credentials.
     */
    var rememberMe: Boolean
        get() = preferences.getBoolean(FIELD_REMEMBER_ME, true)
        set(rememberMe) {
            // Stored unencrypted, and the getter defaults to true when the flag was never written,
            // so credentials persist unless it is set to false.
            preferences.edit().putBoolean(FIELD_REMEMBER_ME, rememberMe).apply()
        }

    /**
     * Tells whether the user has successfully logged in at one point, and not signed off yet.
     */
    var isConnected: Boolean
        get() = preferences.getBoolean(FIELD_CONNECTED, false)
        set(connected) {
            // Stored unencrypted, and the getter defaults to false, so authToken is "" until a
            // login sets this flag.
            preferences.edit().putBoolean(FIELD_CONNECTED, connected).apply()
        }

    /**
     * On destroy of the observed lifecycle, a session without remember-me is wiped entirely,
     * including client, m2 and m2 hash.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeTemporaryCredentials() {
        if (!rememberMe) {
            clearCredentials(true)
        }
    }

    /**
     * A simple class to encrypt and decrypt strings with an RSA key pair kept in the Android key store.
     */
    private class KeyStoreHelper(context: Context) {

        private companion object {
            private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
            private const val KEY_ALIAS = "zendeVikPhoneLoginData"
            private const val ALGORITHM = "RSA"
            /**
             * Combined with ALGORITHM and PADDING_TYPE, these constants form the cipher
             * transformation "RSA/NONE/PKCS1Padding" that getCipher requests.
             */
            private const val BLOCKING_MODE = "NONE"
            private const val PADDING_TYPE = "PKCS1Padding"
        }

        /**
         * The pair is created only when the alias is absent, so later instances and app launches
         * reuse it and can still decrypt values stored earlier.
         */
        init {
            if (shouldCreateKeyForAlias()) {
                createKey(context)
            }
        }

        private fun createKey(context: Context) {
            // API 23 and later use KeyGenParameterSpec, and older versions fall back to the
            // KeyPairGeneratorSpec path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createKeyM()
            } else {
                createKeySupport(context)
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        private fun createKeyM() {
            val generator = KeyPairGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            // The 1024-bit modulus with exponent F4 (65537) gives 128-byte ciphertexts, which
            // Base64 turns into 172 characters; because no user authentication is required, the
            // key works without the device being unlocked.
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4))
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                .setUserAuthenticationRequired(false)
                .build()
            // The generator must be initialized with the spec first; generating the pair then
            // stores it in the key store under the alias.
            generator.initialize(spec)

            generator.genKeyPair()
        }

        private fun createKeySupport(context: Context) {
            // The self-signed certificate is valid from now for 100 years.
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 100)
            // The serial comes from the alias hash code, so every device gets the same value.
            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEY_ALIAS)
                .setEndDate(end.time)
                .setSubject(X500Principal("CN=$KEY_ALIAS"))
                .setSerialNumber(BigInteger.valueOf(Math.abs(KEY_ALIAS.hashCode()).toLong()))
                .setStartDate(start.time)
                .build()
            val generator = KeyPairGenerator.getInstance(ALGORITHM, KEYSTORE_PROVIDER)
            generator.initialize(spec)
            generator.generateKeyPair()
        }

        private fun getCipher(): Cipher {
            // A new Cipher is built for each call, so encrypt and decrypt share no cipher state.
            return Cipher.getInstance("$ALGORITHM/$BLOCKING_MODE/$PADDING_TYPE")
        }

        private fun getPrivateKey(): PrivateKey? {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            // The Android key store must be loaded, with null because it takes no input stream,
            // before its entries can be read.
            keyStore.load(null)
            // The safe cast returns null instead of throwing when the entry is not a private key.
            return keyStore.getKey(KEY_ALIAS, null) as? PrivateKey
        }

        private fun getPublicKey(): PublicKey {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)
            // The public key is taken from the certificate stored with the pair under the same
            // alias.
            return keyStore.getCertificate(KEY_ALIAS).publicKey
        }

        private fun shouldCreateKeyForAlias(): Boolean {
            val ks = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
            return !ks.containsAlias(KEY_ALIAS)
        }

        fun decrypt(encryptedString: String): String {
            val privateKey = getPrivateKey()
            val inCipher = getCipher()
            inCipher.init(Cipher.DECRYPT_MODE, privateKey)
            // This reverses encrypt: it Base64-decodes without line wrapping, RSA-decrypts, and
            // rebuilds the text as UTF-8.
            val bytes = inCipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP))
            return String(bytes)
        }

        fun encrypt(rawString: String): String {
            val publicKey = getPublicKey()
            val inCipher = getCipher()
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Kotlin encodes the text as UTF-8; PKCS1 padding on a 128-byte key allows at most 117
            // bytes, and longer input makes doFinal throw.
            val bytes = inCipher.doFinal(rawString.toByteArray())
            // NO_WRAP keeps the stored value on one line, matching the flag decrypt uses.
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
