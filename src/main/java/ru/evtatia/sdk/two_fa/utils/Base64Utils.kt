/*
 * Decodes Base64 with Android's default flags and reads the bytes as UTF-8 text; malformed input
 * throws.
 */
package ru.evtatia.sdk.two_fa.utils

import android.util.Base64

fun String.decodeBase64(): String =
    Base64.decode(this, Base64.DEFAULT).let { String(it) }
