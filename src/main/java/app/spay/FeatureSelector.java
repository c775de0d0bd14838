package app.spay;

/**
 * Marks the selectors of the SDK's feature modes.
 */
public interface FeatureSelector {
}
