/*
 * Exception for an unrecognised option string; two instances are equal when their option strings
 * match, and the hash uses only that string.
 */
package app.spay

class UnknownFeatureOptionException(option: String) : IllegalStateException("Unknown option: $option") {

    private val option: String = option

    override fun equals(other: Any?): Boolean =
        this === other || (other is UnknownFeatureOptionException && option == other.option)

    override fun hashCode(): Int = option.hashCode()

    override fun toString(): String = "UnknownFeatureOption(option=$option)"
}
