// Stand-in for the RenlaRix video player's settings (not served by any registry), written from its callers
// (the VAST event tracker's macro closures): what the player supports and the ad identity it reports; no id set.
package com.renlarix.videoplayer

object VideoPlayerSettings {
    enum class ClickType(val value: Int) { CLICKTHROUGH(1) }
    enum class ApiFramework(val value: Int) { OMID_1(7) }
    enum class VastVersion(val value: Int) { VAST_4_2(12) }
    enum class DataRegulation { GDPR }

    val supportedClickType = ClickType.CLICKTHROUGH
    val supportedApiFrameworks = listOf(ApiFramework.OMID_1)
    val supportedVideoContainers = listOf("video/mp4")
    val applicableDataRegulations = emptyList<DataRegulation>()
    var deviceIp: String? = null
    var advertisingId: String? = null
    var isLimitTrackingEnabled = false

    fun getSupportedVastVersions() = listOf(VastVersion.VAST_4_2)
}
