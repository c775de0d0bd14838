package app.spay

/** Initializers of the sheet's lazies: [k] makes its feature flags. */
object StoredRecord {
    val k: () -> FeatureConfig = ::FeatureConfig
}
