package ru.melrano.mobile.clickstream.boundary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfigurator;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfiguratorManager;
import ru.melrano.mobile.clickstream.factory.DefaultNetworkFactory;
import ru.melrano.mobile.clickstream.factory.NetworkFactory;
import ru.melrano.mobile.clickstream.factory.SberbankAnalyticsFactory;
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator;
import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.utils.Preconditions;
import ru.melrano.mobile.clickstream.utils.StringUtils;

/**
 * This class is boundary implementation for ISberbankAnalytics interface
 */
public class SberbankAnalytics implements ISberbankAnalytics {

    /**
     * Listeners passed to the builder are copied here at construction; sendEvent appends a non-null
     * listener only if it is not already present, and nothing in this class ever removes entries.
     */
    private final List<RequestReadyListener> mRequestReadyListeners = new ArrayList<>();
    private final SberbankAnalyticsMediator mAnalyticsMediator;

    /**
     * Send event to analytics without a listener
     *
     * @param event representation of analytics event
     */
    @Override
    public void sendEvent(@NonNull final SberbankAnalyticsEvent event) {
        // Delegates with a null listener, so nothing is appended to mRequestReadyListeners.
        sendEvent(event, null);
    }

    /**
     * Send event with user's data
     *
     * @param event representation of analytics event
     */
    @Override
    public void sendUsersDataEvent(@NonNull SberbankAnalyticsEvent event) {
        // Goes straight to the mediator's users-data path; no listener is recorded for these
        // events.
        mAnalyticsMediator.retainUsersDataEvent(event);
    }

    /**
     * @param requestReadyListeners list of RequestReadyListeners -- third-party listeners
     * @param sberbankAnalyticsMediator mediator which receives the events
     */
    private SberbankAnalytics(@NonNull final List<RequestReadyListener> requestReadyListeners,
                              @NonNull final SberbankAnalyticsMediator sberbankAnalyticsMediator) {
        // Copies the builder's list, so listeners added to the builder after build() do not reach
        // this instance.
        this.mRequestReadyListeners.addAll(requestReadyListeners);
        this.mAnalyticsMediator = sberbankAnalyticsMediator;
    }

    /**
     * Send event to analytics with callback
     *
     * @param event    representation of analytics event --> {@link SberbankAnalyticsEvent}
     * @param listener third-party listener, which wants listen mistake of sending event --> {@link RequestReadyListener}
     */
    @Override
    public void sendEvent(@NonNull final SberbankAnalyticsEvent event, @Nullable final RequestReadyListener listener) {
        // A non-null listener not yet present is added before the event is retained and is kept
        // for the life of this object.
        if (listener != null && !mRequestReadyListeners.contains(listener)) {
            mRequestReadyListeners.add(listener);
        }
        mAnalyticsMediator.retainEvent(event);
    }

    /**
     * This class is responsible for creating SberbankAnalytics object
     */
    public static class Builder {

        /**
         * Shared by all builders; used both as the initial value and as the fallback when
         * setNetworkFactory receives null.
         */
        private static final NetworkFactory DEFAULT_NETWORK_FACTORY = new DefaultNetworkFactory();

        private final Context mContext;
        private final List<RequestReadyListener> mRequestReadyListeners;
        private final List<String> mRestoreProfileKeys;
        private boolean mIsDbEnabled;
        @Nullable
        private String mUrl;
        @Nullable
        private AnalyticsMetaCollector mAnalyticsMetaCollector;
        @Nullable
        private AnalyticsProfileCollector mAnalyticsProfileCollector;
        @Nullable
        private AnalyticsEventSender mEventSender;
        @Nullable
        private ConverterToAnalyticsRequestBean mConverter;
        @Nullable
        private SberbankAnalyticsConfigurator mSberbankAnalyticsConfigurator;
        @NonNull
        private NetworkFactory mNetworkFactory = DEFAULT_NETWORK_FACTORY;

        /**
         * @param context should not be null
         */
        public Builder(@NonNull final Context context) {
            // Fails fast at construction rather than inside build(), where the context is first
            // passed to the factory.
            mContext = Preconditions.checkNotNull(context);
            mRequestReadyListeners = new ArrayList<>();
            mRestoreProfileKeys = new ArrayList<>();
        }

        /**
         * Set additional listener for event send result.
         * @param listener listener to be registered
         * @return this instance
         */
        public Builder addListener(@NonNull final RequestReadyListener listener) {
            // Null is rejected here, unlike SberbankAnalytics.sendEvent, which accepts a null
            // listener.
            mRequestReadyListeners.add(Preconditions.checkNotNull(listener, "Listener can't be null!"));
            return this;
        }

        /**
         * Generates result SberbankAnalytics object for opening in SberbankAnalytics interface
         *
         * @return result of builder
         */
        public ISberbankAnalytics build() {
            // With a supplied configurator, every builder setting except the context and listeners
            // is ignored: url, collectors, network factory, db flag and restore keys are all
            // bypassed.
            if (mSberbankAnalyticsConfigurator == null) {
                final SberbankAnalyticsDefaultConfiguratorManager defaultConfiguratorManager = new SberbankAnalyticsDefaultConfiguratorManager();
                // Called even when the collectors were never set; the manager's setter then
                // rejects null, so build() without setAnalyticsMetaCollector fails on this line.
                defaultConfiguratorManager.setAnalyticsMetaCollector(mAnalyticsMetaCollector, mAnalyticsProfileCollector);
                final String url = mUrl;
                // Without a custom url the manager keeps its built-in default target.
                if (url != null) {
                    defaultConfiguratorManager.setUrl(url);
                }
                // A new sender is created on every build() call from whichever factory is current
                // at that moment.
                defaultConfiguratorManager.setEventSender(mNetworkFactory.createEventSender());
                defaultConfiguratorManager.setConverter(new NetworkResultConverter());
                defaultConfiguratorManager.setDbEnabled(mIsDbEnabled);
                // The manager copies the keys into its own list, and an empty list is skipped
                // there, leaving its defaults untouched.
                defaultConfiguratorManager.setRestoreProfileKeys(mRestoreProfileKeys);
                // The result is cached in the builder, so a second build() reuses this
                // configurator even if setters were called in between.
                mSberbankAnalyticsConfigurator = new SberbankAnalyticsDefaultConfigurator(defaultConfiguratorManager);
            }
            // A new factory and mediator are created on each build(), so two builds give two
            // independent instances.
            final SberbankAnalyticsFactory sberbankAnalyticsFactory = new SberbankAnalyticsFactory(mSberbankAnalyticsConfigurator, mContext);
            return new SberbankAnalytics(mRequestReadyListeners,
                    sberbankAnalyticsFactory.buildSberbankAnalyticsMediator());
        }

        /**
         * Enables or disables analytics logging to internal database.
         *
         * @param isDbEnabled to enable or disable database
         * @return this object
         */
        public Builder setAnalyticsDbEnabled(boolean isDbEnabled) {
            this.mIsDbEnabled = isDbEnabled;
            return this;
        }

        /**
         * Sets callbacks for  additional  analytics information.  This method MUST BE invoked to
         * include relevant data
         *
         * @param analyticsMetaCollector    meta getter to be registered
         * @param analyticsProfileCollector profile getter to be registered
         * @return this instance
         */
        public Builder setAnalyticsMetaCollector(@NonNull AnalyticsMetaCollector analyticsMetaCollector,
                                                 @NonNull AnalyticsProfileCollector analyticsProfileCollector) {
            // Both collectors must be set together; a null in either argument throws before any
            // field changes only for the first argument, so a null profile collector can leave the
            // meta collector already updated.
            mAnalyticsMetaCollector = Preconditions.checkNotNull(analyticsMetaCollector, "Meta getter can't be null!");
            mAnalyticsProfileCollector = Preconditions.checkNotNull(analyticsProfileCollector, "Profile getter can't be null!");
            return this;
        }

        /**
         * Sets analytics configurator in case default one does not fulfill project requirements and
         * builds analytics
         *
         * @param sberbankAnalyticsConfigurator analytics configurator to be used instead of the default one
         * @return new analytics instance
         */
        public ISberbankAnalytics setConfiguratorAndBuild(@NonNull final SberbankAnalyticsConfigurator sberbankAnalyticsConfigurator) {
            // Stored before building, so later plain build() calls on this builder also use this
            // configurator.
            mSberbankAnalyticsConfigurator = Preconditions.checkNotNull(sberbankAnalyticsConfigurator, "Configurator can't be null!");
            return build();
        }

        /**
         * Sets custom analytics url
         *
         * @param url url to be set
         * @return this instance
         */
        public Builder setCustomUrl(@NonNull String url) {
            mUrl = Preconditions.checkNotNull(url, "Url can't be null!");
            return this;
        }

        /**
         * Set custom network factory, which will be used internally to create event sender
         *
         * @param networkFactory network factory to be set
         * @return this instance
         */
        public Builder setNetworkFactory(@Nullable final NetworkFactory networkFactory) {
            // Null restores the default factory rather than clearing it, so mNetworkFactory is
            // never null.
            mNetworkFactory = networkFactory == null ? DEFAULT_NETWORK_FACTORY : networkFactory;
            return this;
        }

        /**
         * Set keys from event's metadata, which will be used for user's profile restoration.
         * Empty keys are skipped.
         *
         * @param keys profile keys to be restored
         * @return this instance
         */
        public Builder setRestoreProfileKeys(@NonNull final String... keys) {
            // Keys accumulate across calls; duplicates are kept. Null and empty strings are
            // skipped by StringUtils.isNotEmpty.
            for (String key : keys) {
                if (StringUtils.isNotEmpty(key)) {
                    mRestoreProfileKeys.add(key);
                }
            }
            return this;
        }

    }
}
