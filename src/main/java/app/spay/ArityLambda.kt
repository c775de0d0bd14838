package app.spay

import kotlin.jvm.internal.Lambda

/**
 * A shared function object of the given arity.
 */
class ArityLambda(arity: Int) : Lambda<Any?>(arity)
