package app.spay;

/** A key of the SDK's feature flags. */
public interface FeatureKey {
}
