package app.provider;

import rustore.exception.RuStoreException;

/**
 * The store app is installed but offers no service for the request; kind says which provider was
 * looked for.
 */
public final class ProviderNotFoundException extends RuStoreException {
    public final int kind;

    public ProviderNotFoundException(int kind) {
        super("Provider not found");
        this.kind = kind;
    }
}
