/*
 * Declares a callback that receives a coroutine's outcome, either success or failure.
 */
package coroutine

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
