/*
 * Stores a coroutine context as a linked chain, where each node holds one element and points left
 * to the rest. Lookups walk from the outermost node inward, fold runs the other way, and removal
 * rebuilds only the nodes that change.
 */
package coroutine

import java.io.Serializable

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {
    /**
     * Recurses into left first, so the innermost element is visited first and this node's element
     * last.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation.invoke(
        left.fold(initial, operation),
        element,
    )

    /**
     * Walks the chain in a loop rather than by recursion, and checks the outer element before the
     * inner ones.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            val element = cur.element[key]
            if (element != null) return element
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val result = element[key]
        if (result != null) return left

        val newLeft = left.minusKey(key)
        return when {
            // If left is unchanged, the key was absent, so the same instance is returned without
            // allocating.
            newLeft === left -> this
            !(newLeft === EmptyCoroutineContext) -> CombinedContext(
                element,
                newLeft,
            )
            else -> element
        }
    }

    // Number of elements in the chain; the innermost context counts as two.
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        return size
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    // True if every element of the given chain is also found here.
    private fun contains(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) return contains(next as CoroutineContext.Element)
            cur = next
        }
    }

    /**
     * Two chains are equal when they have the same length and every element of this one is found
     * in the other, in any order.
     */
    override fun equals(other: Any?): Boolean {
        return ((this === other) ||
                ((other is CombinedContext) &&
                        (other.size() == size()) &&
                        other.contains(this)))
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements print innermost first; for example, a chain built from A and then B prints "[A,
     * B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
