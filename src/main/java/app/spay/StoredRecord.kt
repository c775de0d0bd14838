package app.spay

/** Initializers of the sheet's lazies: [newFeatureConfig] makes its feature flags. */
object StoredRecord {
    val newFeatureConfig: () -> FeatureConfig = ::FeatureConfig
}
