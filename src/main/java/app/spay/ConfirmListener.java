/*
 * Feature handler whose resolveFeature answers every key with the current enabled flag, false
 * until set.
 */
package app.spay;

public final class ConfirmListener implements BnplFeatureHandler<SdkMarker2, FeatureKey> {
    public boolean enabled;

    @Override
    public final void handleEvent(SdkMarker2 sdkMarker2) {
        sdkMarker2.getClass();
        throw null;
    }

    @Override
    public final Object resolveFeature(FeatureKey featureKey) {
        return Boolean.valueOf(enabled);
    }
}
