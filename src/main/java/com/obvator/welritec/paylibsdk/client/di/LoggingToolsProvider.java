/*
 * Produces the logging tools for the SDK component: get() resolves the logging dependencies and
 * passes them through loggingTools() to WelritecToolsFactory.createLoggingTools. It needs no other
 * tools, so it sits at the base of the component wiring, and every other tools layer receives its
 * output.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.payliblogging.impl.di.WelritecLoggingDependencies;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoggingToolsProvider implements Factory<WelritecLoggingTools> {

    public final WelritecToolsFactory component;
    public final Provider<WelritecLoggingDependencies> loggingDependenciesProvider;

    public LoggingToolsProvider(WelritecToolsFactory component,
                                 Provider<WelritecLoggingDependencies> loggingDependenciesProvider) {
        this.component = component;
        this.loggingDependenciesProvider = loggingDependenciesProvider;
    }

    public static LoggingToolsProvider create(WelritecToolsFactory component,
                                              Provider<WelritecLoggingDependencies> loggingDependenciesProvider) {
        return new LoggingToolsProvider(
                component,
                loggingDependenciesProvider);
    }

    public static WelritecLoggingTools loggingTools(WelritecToolsFactory component,
                                                  WelritecLoggingDependencies loggingDependencies) {
        // createLoggingTools rejects null dependencies with NullPointerException before any tools
        // are made.
        WelritecLoggingTools loggingTools = component.createLoggingTools(loggingDependencies);
        com.bumptech.glide.e.l(loggingTools);
        return loggingTools;
    }

    @Override
    public WelritecLoggingTools get() {
        return loggingTools(component, loggingDependenciesProvider.get());
    }
}
