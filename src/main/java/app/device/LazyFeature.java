/*
 * Supplies a ProviderHolder that wraps the FeatureKey resolved from the holder's registry. get()
 * builds it on the first call and returns the cached instance after that. Before building, it
 * checks that a FeatureKey provider is registered. When the registry has a ResolutionTracker, it
 * records FeatureKey as in progress while the provider runs, so that re-entry is reported as a
 * cycle.
 */
package app.device;

import app.spay.CallbackHandler;
import app.spay.ResponseConverter;
import dependency.ResolutionTracker;

import java.util.LinkedHashSet;

public final class LazyFeature implements FeatureProvider {
    public final ResponseConverter config;
    public final ContextHolder holder;
    public final CallbackHandler options;
    /**
     * Null until the first successful get(); later calls return this same instance.
     */
    public ProviderHolder cached;

    public LazyFeature(ContextHolder contextHolder, ResponseConverter responseConverter, CallbackHandler callbackHandler) {
        this.holder = contextHolder;
        this.config = responseConverter;
        this.options = callbackHandler;
    }

    @Override
    public final Object get() {
        if (this.cached == null) {
            ContextHolder holder = this.holder;
            // Without a registered FeatureKey provider, throwIllegalState is called with the key's
            // name, and nothing is cached.
            if (holder.registry.providers.get(FeatureKey.class) == null) {
                ParserHelper.throwIllegalState(androidx.compose.ui.layout.StringSteps.withPrefix(FeatureKey.class, "Failed to get feature with key = "));
                return null;
            }
            FeatureRegistry registry = holder.registry;
            ResolutionTracker tracker = registry.tracker;
            Object resolved;
            // With no tracker there is no cycle detection, and the registry resolves the key
            // itself.
            if (tracker == null) {
                resolved = registry.resolve(FeatureKey.class);
            } else {
                // a key that is already being resolved means a dependency cycle
                if (!((LinkedHashSet) tracker.inProgress).add(FeatureKey.class)) {
                    // The add fails only when FeatureKey is already in the in-progress set, for
                    // example when resolving it leads back to this get().
                    tracker.cycleKey = FeatureKey.class;
                    throw new DependencyCycleException(tracker);
                }
                FeatureProvider provider = (FeatureProvider) registry.providers.get(FeatureKey.class);
                if (provider == null) {
                    ParserHelper.throwIllegalState(androidx.compose.ui.layout.StringSteps.withPrefix(FeatureKey.class, "Failed to get feature with key = "));
                    return null;
                }
                // The key is removed from the in-progress set only after the provider returns
                // normally.
                resolved = provider.get();
                ((LinkedHashSet) registry.tracker.inProgress).remove(FeatureKey.class);
            }
            FeatureKey key = (FeatureKey) resolved;
            // These getClass calls throw NullPointerException if the resolved key, config or
            // options is null, which stops a holder from being cached with missing parts.
            key.getClass();
            this.config.getClass();
            this.options.getClass();
            this.cached = new ProviderHolder(key);
        }
        return this.cached;
    }
}
