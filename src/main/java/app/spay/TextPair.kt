package app.spay

/** An item the helpers screen reports when tapped: a link or keyword with its text or type. */
interface TextPair<A, B> {
    fun getFirst(): A

    fun getSecond(): B
}
