/*
 * Forwards get to a delegate that is assigned after construction through the public field.
 */
package app.di;

import dispatch.SwitchHandler;

public final class DelegateFactory implements ProviderFactory {
    public Provider2 delegate;

    @Override // inject.Provider2
    public final Object get() {
        Provider2 provider2 = this.delegate;
        if (provider2 != null) {
            return provider2.get();
        }
        // With no delegate set, get calls throwIllegalState and returns null only if that call
        // returns.
        SwitchHandler.throwIllegalState();
        return null;
    }
}
