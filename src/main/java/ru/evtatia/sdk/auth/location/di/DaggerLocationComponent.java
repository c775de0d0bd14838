/*
 * Builds a LocationComponent whose only service is a LocationHeaderManager. builder() returns a
 * builder that must receive a context before build(). The built component wraps the module factory
 * with ScopedProvider.wrapScoped once, in its constructor, and reads from that wrapped provider on
 * every locationHeaderManager() call.
 */
package ru.evtatia.sdk.auth.location.di;

import android.content.Context;

import com.bumptech.glide.e;

import di.DependencyProvider;
import app.di.ScopedProvider;

import java.util.Objects;

import ru.evtatia.sdk.auth.location.LocationHeaderManager;

public final class DaggerLocationComponent {
    /**
     * The private constructor means the class is used only through its static builder() and its
     * nested types.
     */
    private DaggerLocationComponent() {
    }

    public static LocationComponent.Builder builder() {
        return new LocationComponentBuilder();
    }

    public static final class LocationComponentImpl implements LocationComponent {
        public final DependencyProvider locationHeaderManagerProvider;

        public LocationComponentImpl() {
            this.locationHeaderManagerProvider = ScopedProvider.wrapScoped(LocationModule_ProvideLocationHeaderManagerFactory.create());
        }

        @Override
        public final LocationHeaderManager locationHeaderManager() {
            return (LocationHeaderManager) this.locationHeaderManagerProvider.get();
        }
    }

    public static final class LocationComponentBuilder implements LocationComponent.Builder {
        public Context context;

        public LocationComponentBuilder() {
        }

        @Override
        public final LocationComponent.Builder context(Context context) {
            // A null context is rejected here with NullPointerException, when it is set and not
            // later at build().
            Objects.requireNonNull(context);
            this.context = context;
            return this;
        }

        @Override
        public final LocationComponent build() {
            e.i(this.context, Context.class);
            return new LocationComponentImpl();
        }
    }
}
