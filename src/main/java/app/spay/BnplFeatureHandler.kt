package app.spay

/** A feature flag's handler: it takes the flag's events and answers the flag's value for a key or params. */
interface BnplFeatureHandler<E, K> {
    fun handleEvent(event: E)

    fun resolveFeature(value: K): Any?
}
