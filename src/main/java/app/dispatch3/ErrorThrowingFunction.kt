/*
 * Throws IllegalStateException for any error it is given, dropping the original error.
 */
package app.dispatch3

object ErrorThrowingFunction : (Throwable) -> Nothing {

    override fun invoke(error: Throwable): Nothing {
        throw IllegalStateException("Error not implemented")
    }
}
