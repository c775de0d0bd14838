/*
 * Dependency-injection factory for ScreenAnalytics, built from three injected providers: the host
 * analytics sink, the WelritecConfig and the LauncherStateHolder. Each get() call resolves all
 * three providers and constructs a fresh ScreenAnalytics. create wraps the providers, and
 * newInstance builds from objects that are already resolved.
 */
package com.obvator.welritec.paylibnative.ui.analytics;

import com.obvator.welritec.paylibnative.api.analytics.CustomWelritecAnalytics;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherStateHolder;

import app.di.ProviderFactory;

public final class ScreenAnalyticsFactory implements ProviderFactory {
    public final ij.Provider2 analyticsSource;
    public final ij.Provider2 configProvider;
    public final ij.Provider2 launcherProvider;

    public ScreenAnalyticsFactory(ij.Provider2 analyticsSource, ij.Provider2 configProvider, ij.Provider2 launcherProvider) {
        this.analyticsSource = analyticsSource;
        this.configProvider = configProvider;
        this.launcherProvider = launcherProvider;
    }

    @Override
    public ScreenAnalytics get() {
        // Arguments go to the ScreenAnalytics constructor in provider order (analytics, config,
        // launcher); a provider that yields the wrong type fails its cast with ClassCastException.
        return newInstance((CustomWelritecAnalytics) this.analyticsSource.get(), (WelritecConfig) this.configProvider.get(), (LauncherStateHolder) this.launcherProvider.get());
    }

    public static ScreenAnalyticsFactory create(ij.Provider2 analyticsSource, ij.Provider2 configProvider, ij.Provider2 launcherProvider) {
        return new ScreenAnalyticsFactory(analyticsSource, configProvider, launcherProvider);
    }

    public static ScreenAnalytics newInstance(CustomWelritecAnalytics analyticsSource, WelritecConfig config, LauncherStateHolder launcherState) {
        return new ScreenAnalytics(analyticsSource, config, launcherState);
    }
}
