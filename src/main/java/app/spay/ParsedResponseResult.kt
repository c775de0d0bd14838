package app.spay

/** The bank app's auth answer as parsed from its redirect: the code in [value]. */
class ParsedResponseResult(val value: String?)
