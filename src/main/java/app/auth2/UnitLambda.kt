/*
 * No-op function of Unit; each call returns immediately with no effect.
 */
package app.auth2

internal object UnitLambda : Function1<Unit, Unit> { override fun invoke(callbackIndex: Unit) {} }
