package app.spay

/** A helper banner of the helpers list: icon, header and text; tapping it asks for help by keyword. */
data class HelperBannerItem(
    val header: String,
    val text: String,
    val iconUrl: String?,
    val keyword: String,
    val callbackText: String
)
