package app.spay

/** A flag handler was asked for a feature it does not answer. */
class UnsupportedFeatureException(feature: String) : IllegalArgumentException("Unsupported feature: $feature")
