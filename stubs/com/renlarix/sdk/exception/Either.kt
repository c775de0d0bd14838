// Stand-in for the RenlaRix SDK's result type (not served by any registry), written from its callers (the rx
// flow closures and the video player's collectors): an error or a success value.
package com.renlarix.sdk.exception

sealed class Either<out E, out V>

class ErrorResult<out E>(val value: E) : Either<E, Nothing>()

class SuccessResult<out V>(val value: V) : Either<Nothing, V>()
