/*
 * Adapts a SberbankAnalyticsDefaultConfiguratorManager to the SberbankAnalyticsConfigurator
 * interface by forwarding every getter to the wrapped manager on each call. Values are read when
 * asked, so later changes to the manager show through.
 */
package ru.melrano.mobile.clickstream.configuration;

import androidx.annotation.NonNull;

import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * This class is used to configure analytics with default configuration, taken from
 * {@link SberbankAnalyticsDefaultConfiguratorManager}
 */
public class SberbankAnalyticsDefaultConfigurator implements SberbankAnalyticsConfigurator {

    private final SberbankAnalyticsDefaultConfiguratorManager mConfiguratorManager;

    /**
     * @param configuratorManager should not be null
     */
    public SberbankAnalyticsDefaultConfigurator(@NonNull SberbankAnalyticsDefaultConfiguratorManager configuratorManager) {
        // Rejects a null manager here, so every forwarding method below can call it.
        mConfiguratorManager = Preconditions.checkNotNull(configuratorManager);
    }

    @Override public int chunkSizeGetter() {
        // The manager defaults to 10 events per send.
        return mConfiguratorManager.getChunkSize();
    }

    @Override public int clearMonthCount() {
        return mConfiguratorManager.getClearMonthCount();
    }

    @Override
    @NonNull
    public ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> getConverter() {
        // The manager returns its converter with no null check, unlike the sender and collectors.
        return mConfiguratorManager.getConverter();
    }

    @Override public boolean isDbEnabled() {
        return mConfiguratorManager.getIsDbEnabled();
    }

    @Override
    @NonNull
    public AnalyticsMetaCollector metaCollectorGetter() {
        // Fails inside the manager, with a message that it must be set, when no meta collector was
        // given.
        return mConfiguratorManager.getAnalyticsMetaCollector();
    }

    @Override
    @NonNull
    public AnalyticsProfileCollector profileCollectorGetter() {
        return mConfiguratorManager.getAnalyticsProfileCollector();
    }

    @Override public List<String> restoreProfileKeys(){
        // Returns the manager's own list, not a copy, so changes made through it alter the
        // manager's keys.
        return mConfiguratorManager.getRestoreProfileKeys();
    }

    @Override public @NonNull AnalyticsEventSender senderGetter() {
        return mConfiguratorManager.getEventSender();
    }

    @Override
    public long timerDelay() {
        // In milliseconds; the manager's default of 10000 is 10 seconds.
        return mConfiguratorManager.getTimerDelay();
    }

    @Override public @NonNull String ulrGetter() {
        return mConfiguratorManager.getUrl();
    }
}
