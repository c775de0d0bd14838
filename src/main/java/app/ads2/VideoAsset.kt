/*
 * Describes a video by URL and filename with an optional local file and directory; creationDate
 * defaults to construction time.
 */
package app.ads2

import java.io.File

data class VideoAsset(
    val url: String,
    val filename: String,
    val localFile: File?,
    val directory: File?,
    val creationDate: Long = System.currentTimeMillis(),
    val queueFilePath: String = "",
    var expectedFileSize: Long = 0,
)
