/*
 * Converts java.util.Date to and from the game server's text form. Writing always uses "yyyy-MM-dd
 * HH:mm:ss" in UTC; reading takes either that form or a bare number of seconds since 1970.
 */
package com.obnevo.cyviza.screens.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The game server writes dates as "yyyy-MM-dd HH:mm:ss" (UTC); a bare number is taken as
 * seconds since 1970.
 */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ServerDate", PrimitiveKind.STRING)

    /**
     * A fresh formatter on each call, so calls never share a SimpleDateFormat, which is not
     * thread-safe.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(format().format(value))

    override fun deserialize(decoder: Decoder): Date {
        val text = decoder.decodeString().trim()
        // Seconds become milliseconds: "90" gives Date(90000).
        text.toLongOrNull()?.let { return Date(it * 1000L) }
        // Text that fails to parse throws ParseException; Date(0) covers only a null result.
        return format().parse(text) ?: Date(0)
    }
}
