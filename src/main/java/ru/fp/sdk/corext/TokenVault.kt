/*
 * Keeps a random secret key wrapped in one of two ways and uses it to encrypt, decrypt and hash
 * app data. restore or save must run first: they set primaryBlob to a secret wrapped through the
 * keystore, or fallbackBlob to one wrapped with a key derived from the app context and alias, and
 * persist that wrapped blob through the SessionHolder. process, and through it encryptToBytes and
 * decryptToString, unwraps whichever blob is set and runs crypt, which appends a fresh IV to each
 * ciphertext. Failures in process are logged; decryption then passes its input through unchanged,
 * while encryption rethrows.
 */
package ru.fp.sdk.corext

import android.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.cancellation.CancellationException

/**
 * alias feeds both resolveName and deriveKey, so the same alias is used to wrap and to unwrap a
 * secret.
 */
class TokenVault(
    val alias: String,
    val context: ContextHolder,
    val dbProvider: Lazy<SessionHolder>
) {
    /**
     * Holds the keystore-wrapped secret; process and encryptToBase64 prefer it over fallbackBlob
     * when it is set.
     */
    val primaryBlob = MutableStateFlow<ByteArray?>(null)
    /**
     * Holds the secret wrapped with the derived key; read only while primaryBlob is null.
     */
    val fallbackBlob = MutableStateFlow<ByteArray?>(null)

    suspend fun restore() {
        val db = dbProvider.value
        // The persisted wrapped secret, or null if none was written yet.
        val stored = db.readV2Blob()
        val ctx = (context as AppStateProbe).appContext
        // With no stored blob, try to create and persist a keystore-wrapped secret; if that
        // throws, execution continues into the chain below with stored still null.
        if (stored == null) {
            try {
                save()
                return
            } catch (e: CancellationException) {
                // Every catch rethrows CancellationException first, so coroutine cancellation is
                // never swallowed by the Throwable handlers.
                throw e
            } catch (t: Throwable) {
                // Fall through to the recovery chain below
            }
        }
        try {
            val name = CryptoHelper.resolveName(alias)
            val keyStore = CryptoHelper.dispatcher.value
            // The unwrapped secret is discarded; this call only checks that the keystore can still
            // open the stored blob before it is kept as primaryBlob.
            PayloadBuilder.decryptWithKeystore(name, keyStore, stored, false)
            primaryBlob.value = stored
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The keystore could not open the blob, so try it as a derived-key wrap instead.
            val derived = CryptoHelper.deriveKey(ctx, alias)
            try {
                PayloadBuilder.gcmCrypt(stored, derived, false)
                fallbackBlob.value = stored
            } catch (e: CancellationException) {
                throw e
            } catch (t2: Throwable) {
                try {
                    // Neither wrap opens the blob, so save writes a new random secret; anything
                    // encrypted under the previous secret will no longer decrypt.
                    save()
                    return
                } catch (e: CancellationException) {
                    throw e
                } catch (t3: Throwable) {
                    // Keystore unusable: store a secret wrapped with the derived key instead
                }
                val newSecret = CryptoHelper.generateRandomKey()
                val encrypted = PayloadBuilder.gcmCrypt(newSecret, derived, true)
                // Same createSchema-then-write order as save.
                db.session.value.createSchema()
                db.writeV2Blob(encrypted)
                fallbackBlob.value = encrypted
            }
        }
    }

    suspend fun save() {
        val name = CryptoHelper.resolveName(alias)
        val secret = CryptoHelper.generateRandomKey()
        val keyStore = CryptoHelper.dispatcher.value
        // With the flag true this call wraps the secret; restore and process pass false to unwrap
        // it.
        val encrypted = PayloadBuilder.decryptWithKeystore(name, keyStore, secret, true)
        // primaryBlob is set before persisting, so if createSchema or writeV2Blob throws, the
        // in-memory blob stays set while the caller sees the exception.
        primaryBlob.value = encrypted
        val db = dbProvider.value
        db.session.value.createSchema()
        db.writeV2Blob(encrypted)
    }

    companion object {
        @JvmStatic
        fun crypt(input: ByteArray, key: SecretKeySpec, encrypt: Boolean): ByteArray {
            // The cipher transformation name is assembled from this table at runtime by the loop
            // below.
            val algoBytes = byteArrayOf(
                65, 38, -101, -86, 89, 69, 58, -79, 83, -116, -26, 68, -109, 47, 62, -84, -118, 71, -7, 13, 67,
                -5, -85, -127, -67, 77, -6, -88, -58, -113, 47, 37, 43, 78, 118, -16, -82, 111, -27, 91, 80, -11, 98,
                97, 61, 27, -30, -64, 100, 118, 73, 100, 121, 115, 105, -17, -72, 110, -43, 23, 12, 103, -101, -8, -66
            )
            // Once the skip list runs out, every remaining byte below index 65 is kept.
            val algoSkips = listOf(4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 2, 4, 2, 2, 2, 3, 3)
            val algoChars = ArrayList<Byte>()
            var i = 0
            var skipIndex = 0
            // Keep one byte, then jump over the next listed number of filler bytes
            while (i < 65) {
                algoChars.add(algoBytes[i])
                i++
                if (skipIndex < algoSkips.size) {
                    i += algoSkips[skipIndex]
                    skipIndex++
                }
            }
            val algo = String(algoChars.toByteArray(), Charsets.UTF_8)
            val cipher = Cipher.getInstance(algo)
            return if (encrypt) {
                // A fresh 12-byte random IV per call, with a 128-bit tag, so two encryptions of
                // the same input never reuse an IV.
                val iv = ByteArray(12)
                RandomHolder.random.nextBytes(iv)
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.ENCRYPT_MODE, key, spec)
                val cipherText = cipher.doFinal(input)
                // Output is the ciphertext with its tag, followed by the 12 IV bytes; the decrypt
                // branch splits them back apart.
                cipherText + cipher.iv
            } else {
                // The IV is stored after the ciphertext
                val ivStart = input.size - 12
                // Input shorter than 12 bytes gives a negative ivStart, and copyOfRange throws; a
                // wrong key or altered bytes make doFinal fail the tag check.
                val cipherText = input.copyOfRange(0, ivStart)
                val iv = input.copyOfRange(ivStart, input.size)
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.DECRYPT_MODE, key, spec)
                cipher.doFinal(cipherText)
            }
        }
    }

    fun encryptToBytes(plaintext: String): ByteArray {
        return process(plaintext.toByteArray(), encrypt = true)
    }

    fun decryptToString(ciphertext: ByteArray): String {
        val decrypted = process(ciphertext, encrypt = false)
        return String(decrypted)
    }

    /**
     * Unwraps the current secret, builds a key spec from it and runs crypt; encryptToBytes and
     * decryptToString are thin wrappers that convert to and from UTF-8.
     */
    fun process(data: ByteArray, encrypt: Boolean): ByteArray {
        try {
            val ctx = (context as AppStateProbe).appContext
            val primary = primaryBlob.value
            // primaryBlob wins when both blobs are set.
            val keyBytes = if (primary != null) {
                val name = CryptoHelper.resolveName(alias)
                val keyStore = CryptoHelper.dispatcher.value
                PayloadBuilder.decryptWithKeystore(name, keyStore, primary, false)
            } else {
                val fallback = fallbackBlob.value
                val derived = CryptoHelper.deriveKey(ctx, alias)
                PayloadBuilder.gcmCrypt(fallback, derived, false)
            }
            val keyAlgoBytes = byteArrayOf(65, 31, -53, -40, 69, 30, -66, 83, 114, 97)
            val keyAlgoSkips = listOf(3, 2, 2)
            val keyAlgoChars = ArrayList<Byte>()
            var i = 0
            var skipIndex = 0
            // With skips 3, 2, 2 the loop keeps positions 0, 4 and 7, then stops once the index
            // reaches 10.
            while (i < 10) {
                keyAlgoChars.add(keyAlgoBytes[i])
                i++
                if (skipIndex < keyAlgoSkips.size) {
                    i += keyAlgoSkips[skipIndex]
                    skipIndex++
                }
            }
            val keyAlgorithm = String(keyAlgoChars.toByteArray(), Charsets.UTF_8)
            val spec = SecretKeySpec(keyBytes, keyAlgorithm)
            return crypt(data, spec, encrypt)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // The log tag and message are rebuilt from byte tables with the same
            // keep-one-then-skip loop.
            val tagBytes = byteArrayOf(
                75, -90, 24, -80, 101, -109, -23, 3, 121, 121, 77, 88, 82, -49, -104, 77, 101, -25, -71, 25,
                112, 103, 95, -90, 111, 9, -92, -110, 97, 115, 106, -58, -7, 105, -89, 6, 61, 116, 25, -8, -88, 111,
                -103, -38, 114, -112, 118, 121, 36, 49, -90
            )
            val tagSkips = listOf(3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 2, 2, 3)
            val tagChars = ArrayList<Byte>()
            var tagIndex = 0
            var tagSkipIndex = 0
            while (tagIndex < 51) {
                tagChars.add(tagBytes[tagIndex])
                tagIndex++
                if (tagSkipIndex < tagSkips.size) {
                    tagIndex += tagSkips[tagSkipIndex]
                    tagSkipIndex++
                }
            }
            val logTag = String(tagChars.toByteArray(), Charsets.UTF_8)
            val messageBytes = byteArrayOf(
                102, -60, -29, 97, 11, -112, 105, 122, 59, 108, 102, 7, -3, -34, 101, -128, 105, 100, 116,
                -84, -71, 32, -60, -20, 68, -108, 116, -74, 58, 110, 111, -101, -125, 103, 32, 121, 35, -59, 104,
                26, -26, -106, -88, 97, -38, -56, -7, 55, 110, -82, -64, 100, 75, -67, 110, 108, 97, -24, 101, 39,
                -11, -119, 34, 32, -111, 30, 100, 54, 24, -20, 97, 41, 85, -122, -127, 116, 32, 49, 97, -21, 48, 32,
                -52, 3, 119, -38, -50, 105, 88, 119, 126, 117, 116, -20, 95, -113, 104, 72, 120, 125, -35, 32, 126,
                103, 59, 107, 91, 14, -110, 101, -28, 61, -93, 121, -124, -63, -91, 58, 32, -58, 85, 102, 61, 7,
                114, 23, 30, 111, 89, -14, 109, 71, 113, -33, 65, 32, -103, -119, 99, 107, -92, -55, -58, -24, 101,
                -54, 93, 121, -10, -78, 127, 115, -94, 113, 116, -7, 24, 76, 85, 111, 36, -3, -3, 79, 114, 111, -50,
                101, 115, -61, 110, 73, 46, -116, 58, -103, -37, 32, 69, -62, 77, 111, 118, 101, 32, 116, 111, 32,
                99, 108, 101, 97, 114, 116, 101, 120, 116, 32, 102, 108, 111, 119
            )
            val messageSkips = listOf(
                2, 2, 2, 4, 2, 3, 4, 3, 3, 3, 4, 4, 2, 3, 2, 4, 2, 3, 4, 2, 2, 2, 2,
                4, 3, 4, 3, 3, 3, 4, 2, 2, 2, 2, 4, 3, 4, 2, 3, 2, 4, 4, 2, 4, 4, 2
            )
            val messageChars = ArrayList<Byte>()
            var messageSkipIndex = 0
            var messageIndex = 0
            while (messageIndex < 202) {
                messageChars.add(messageBytes[messageIndex])
                messageIndex++
                if (messageSkipIndex < messageSkips.size) {
                    messageIndex += messageSkips[messageSkipIndex]
                    messageSkipIndex++
                }
            }
            Logger2.logWithFlag(
                logTag,
                String(messageChars.toByteArray(), Charsets.UTF_8),
                t,
                true
            )
            // Encryption failures reach the caller after logging; decryption failures return the
            // input bytes unchanged, so decryptToString then gives those bytes read as text.
            if (encrypt) throw t
            return data
        }
    }

    /**
     * Not reversible: hashes the plaintext bytes followed by the unwrapped secret and returns the
     * digest as single-line Base64. Unlike process, any failure here, including the context cast,
     * propagates to the caller.
     */
    fun encryptToBase64(plaintext: String): String {
        val ctx = (context as AppStateProbe).appContext
        val primary = primaryBlob.value
        val secretKey = if (primary != null) {
            val name = CryptoHelper.resolveName(alias)
            val keyStore = CryptoHelper.dispatcher.value
            PayloadBuilder.decryptWithKeystore(name, keyStore, primary, false)
        } else {
            val fallback = fallbackBlob.value
            val derived = CryptoHelper.deriveKey(ctx, alias)
            PayloadBuilder.gcmCrypt(fallback, derived, false)
        }
        val joined = plaintext.toByteArray() + secretKey
        val digest = PayloadBuilder.hash(joined)
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
