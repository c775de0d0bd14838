/*
 * Holds one banner's fields and exposes its deeplink and type as the pair's values.
 */
package app.spay

internal data class MajorHelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String
) : TextPair<String, String> {

    override fun getFirst(): String =
        deeplink

    override fun getSecond(): String =
        type
}
