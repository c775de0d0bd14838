package helpers

/** Text helpers of the generated toString()s. */
object StringHelpers {
    /** [prefix], the flag, then [suffix]: ("A(x=", ")", true) gives "A(x=true)". */
    @JvmStatic
    fun wrapBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
}
