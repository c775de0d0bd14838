/*
 * Pairs an advertising ID state with an ID that may be null.
 */
package app.ads2

internal data class AdvertisingIDHolder(
    val advertisingIDState: AdvertisingIdState,
    val advertisingID: String?,
)
