package app.spay

/** Events of the SDK's lists. */
sealed class ShowPayRvEvent {
    /** A helper banner was tapped: help by its keyword, with the text to send back. */
    data class OpenHelpCallback(val fromHelpers: Boolean, val keyword: String, val callbackText: String) :
        ShowPayRvEvent(), TextPair<String, String> {
        override fun getFirst() = keyword

        override fun getSecond() = callbackText
    }
}
