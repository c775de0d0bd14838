package app.spay

/** A message of the helpers list: icon, title and description, opening its deeplink. */
data class InAppMessage(
    val title: String,
    val description: String,
    val iconUrl: String?,
    val deeplink: String
) : TextPair<String, String> {
    override fun getFirst() = deeplink

    override fun getSecond() = title
}
