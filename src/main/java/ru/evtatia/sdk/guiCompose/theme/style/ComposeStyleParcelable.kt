package ru.evtatia.sdk.guiCompose.theme.style

import android.os.Parcel

/**
 * @suppress
 */
internal fun Parcel.readULong() = readString()?.toULong() ?: throw IllegalStateException("Required value was null.")
