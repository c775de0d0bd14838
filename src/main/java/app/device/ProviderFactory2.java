/*
 * Factory whose get() builds a new object on each call. kind chooses the recipe, and source is
 * cast to the type that recipe needs, so a source that does not match kind throws
 * ClassCastException.
 */
package app.device;

import android.widget.TextView;

import com.yandex.div.core.dagger.DivStorageModule;
import com.yandex.div.core.view2.spannable.SpannedTextBuilder;
import com.yandex.div.histogram.DivParsingHistogramReporter;

import app.spay.CallbackHandler;
import app.spay.ResponseConverter;
import deps.ProviderArgs;
import inject.Provider2;

public final class ProviderFactory2 implements Provider2 {
    public final int kind;
    public final Object source;

    public ProviderFactory2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ContextHolder holder = (ContextHolder) this.source;
                // Kind 0 wraps a FeatureKey built from the holder in an EnabledState.
                return new EnabledState(new FeatureKey(holder));
            case 1:
                return DivStorageModule.a((DivParsingHistogramReporter) this.source);
            case 2:
                return SpannedTextBuilder.b((TextView) this.source);
            default:
                ProviderArgs args = (ProviderArgs) this.source;
                // Default kind: source carries three arguments. The first is a ContextHolder whose
                // registry supplies the FeatureKey.
                FeatureKey featureKey = (FeatureKey) ((ContextHolder) args.first).registry.resolve(FeatureKey.class);
                // The value from registryProvider is discarded; only the ContextHolder from
                // holderProvider is passed to LazyFeature.
                featureKey.registryProvider.get();
                ContextHolder contextHolder = (ContextHolder) featureKey.holderProvider.get();
                // The second and third arguments are cast and passed on unchanged, so LazyFeature
                // receives them as its config and options.
                return new LazyFeature(contextHolder, (ResponseConverter) args.second, (CallbackHandler) args.third);
        }
    }
}
