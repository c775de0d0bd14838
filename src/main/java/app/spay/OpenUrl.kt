package app.spay

/** Navigation command: open [url] (a document of the offer). */
data class OpenUrl(val url: String) : NavigationCommand()
