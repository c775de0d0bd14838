// Stand-in for the RenlaRix video player's macro helpers (not served by any registry), written from their callers
// (the VAST event tracker's macro closures): URI encoding, list joining and the ISO 8601 time stamp.
package com.renlarix.videoplayer.model.utils

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.encodeUriComponent(): String = URLEncoder.encode(this, "UTF-8").replace("+", "%20")

fun List<String>.encodeUriComponent(): String = joinToString(",").encodeUriComponent()

fun Collection<Enum<*>>.enumCollectionToString(): String = joinToString(",")

fun getIso8601Timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date())
