/*
 * A UiText holding a plain string. It equals another TextValue exactly when the strings match, and
 * its text form is labelled Text.
 */
package app.spay

class TextValue(val text: String) : UiText {

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Text(text=$text)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false

        if (text != other.text) return false

        return true
    }
}
