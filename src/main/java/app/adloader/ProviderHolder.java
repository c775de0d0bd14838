/*
 * Holds one dependencies.Config2, which is distinct from the app.device type of that name.
 */
package app.adloader;

import dependencies.Config2;

public final class ProviderHolder {
    public final Config2 provider;

    public ProviderHolder(Config2 provider) {
        this.provider = provider;
    }
}
