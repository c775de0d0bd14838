/*
 * Exception for an unexpected outcome state string; instances compare and hash by that state
 * string alone.
 */
package app.spay

class WrongOutcomeStateException(state: String) : IllegalStateException("Wrong Outcome state: $state") {

    private val state: String = state

    override fun equals(other: Any?): Boolean =
        this === other || (other is WrongOutcomeStateException && state == other.state)

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "WrongOutcomeState(state=$state)"
}
