/*
 * Stores fn cast to p_2; construction throws ClassCastException when fn is not a p_2.
 */
package ru.fp.sdk.corext

internal class FunctionHolder(fn: xj.a_2) {
    val function: kotlin.jvm.internal.p_2 = fn as kotlin.jvm.internal.p_2
}
