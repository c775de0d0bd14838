/*
 * Tag holding a mutable SDK init config, which is null until assigned.
 */
package app.spay;

import spay.sdk.api.SPaySdkInitConfig;

public final class SdkInitConfigHolder implements Tag {
    public SPaySdkInitConfig config;
}
