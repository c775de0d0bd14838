/*
 * Encrypts and decrypts with AES-GCM. The encrypted form is the ciphertext with its 128-bit tag,
 * followed by the 12-byte IV. For example, 20 plaintext bytes give 36 bytes of ciphertext and tag,
 * plus 12 bytes of IV, for 48 in all.
 */
package ru.fp.sdk.corext

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** TokenVault's ciphers: AES-GCM with the 12-byte IV after the ciphertext, and SHA-256. */
object PayloadBuilder {
    /** Wraps (encrypt) or unwraps data with the keystore key named name, made on first use. */
    fun decryptWithKeystore(name: String, keyStore: KeyStore?, data: ByteArray?, encrypt: Boolean): ByteArray {
        // A null keystore fails here with "no keystore".
        val store = requireNotNull(keyStore) { "no keystore" }
        // The named key is reused if present. Otherwise an AES key for GCM without padding is
        // generated inside the keystore under that name.
        val key = store.getKey(name, null) as SecretKey? ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, store.provider)
            .apply {
                init(
                    KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
            }.generateKey()
        val input = requireNotNull(data)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // The IV is chosen by the cipher at init and appended after doFinal's output.
            return cipher.doFinal(input) + cipher.iv
        }
        // The last 12 bytes are the IV, so the data must be at least 12 bytes long. In the 48-byte
        // example, ivStart is 36.
        val ivStart = input.size - 12
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, input.copyOfRange(ivStart, input.size)))
        return cipher.doFinal(input, 0, ivStart)
    }

    fun gcmCrypt(data: ByteArray?, key: SecretKeySpec, encrypt: Boolean): ByteArray =
        TokenVault.crypt(requireNotNull(data), key, encrypt)

    fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
