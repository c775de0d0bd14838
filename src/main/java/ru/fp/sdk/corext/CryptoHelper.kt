package ru.fp.sdk.corext

import android.content.Context
import android.provider.Settings
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

/** TokenVault's keys: the keystore entry's name, the keystore, a derived key and new secrets. */
object CryptoHelper {
    /** The Android keystore, or null where the device has none. */
    val dispatcher: Lazy<KeyStore?> = lazy {
        runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }.getOrNull()
    }

    fun resolveName(alias: String): String = "fp_vault_$alias"

    /** An AES key from the device's id, the app's package and the alias, for devices without a keystore. */
    fun deriveKey(context: Context, alias: String): SecretKeySpec {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val seed = "$androidId:${context.packageName}:$alias".toByteArray()
        return SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(seed), "AES")
    }

    fun generateRandomKey(): ByteArray = ByteArray(32).also { RandomHolder.random.nextBytes(it) }
}
