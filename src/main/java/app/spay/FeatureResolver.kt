package app.spay

/** A flag handler fed with config events and asked by feature key. */
interface FeatureResolver : BnplFeatureHandler<ConfigEvent, FeatureKey>
