/*
 * Models an outcome as either a Success holding a value or a Fail holding a Failure, and chains
 * steps so that the first failure stops the chain.
 */
package ru.evtatia.sdk.auth.api

import ru.evtatia.sdk.auth.api.model.Failure

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val value: T) : Result<T>()
    data class Fail(val value: Failure) : Result<Nothing>()

    fun isSuccessful(): Boolean = this::class == Success::class

    /**
     * Runs block only on success; a Fail is rebuilt so that its type fits Result<O>.
     */
    fun <O : Any> ifSuccessful(block: (T) -> Result<O>): Result<O> {
        return when (this) {
            is Success -> block(this.value)
            is Fail -> Fail(this.value)
        }
    }

    // Either the successful value or the failure
    fun value(): Any {
        return when (this) {
            is Success -> this.value
            is Fail -> this.value
        }
    }
}
