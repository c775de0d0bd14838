package app.spay

/** A text with its <url=> tags stripped: the clean text, the tagged ranges in it and their links. */
data class ParsedStringData(
    @JvmField val resultString: String,
    @JvmField val substringIndexes: List<SubstringIndexes>,
    @JvmField val links: List<String>
)
