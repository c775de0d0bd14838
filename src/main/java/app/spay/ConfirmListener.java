package app.spay;

import helpers.StringHelpers;

/**
 * Reports the same enabled flag for every feature key.
 */
public final class ConfirmListener implements BnplFeatureHandler {
    public boolean enabled;

    @Override
    public final void handleEvent(SdkMarker2 sdkMarker2) {
        StringHelpers.checkValue(sdkMarker2);
        throw null;
    }

    @Override
    public final Object resolveFeature(FeatureKey featureKey) {
        // The featureKey argument is not consulted.
        return Boolean.valueOf(enabled);
    }
}
