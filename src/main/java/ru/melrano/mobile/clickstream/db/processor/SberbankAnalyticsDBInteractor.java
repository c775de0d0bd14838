/*
 * The factory backs this interface with SberbankAnalyticsDBInteractorImpl over the database's DAO,
 * wrapped in the DB gateway. Stored rows are named by long ids. getLastStoredBean,
 * getLostAnalyticsData, getStoredBean and restoreProfileData are @Nullable, so callers must handle
 * null.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * Stored events, meta and profile of the clickstream.
 */
public interface SberbankAnalyticsDBInteractor {

    void prepareDb(Date earliestDate);

    long addNewData(AnalyticsData analyticsData);

    int getDatabaseSize();

    @Nullable
    AnalyticsRequestBean getLastStoredBean(int analyticsDataSize);

    @Nullable
    List<AnalyticsData> getLostAnalyticsData(@NonNull List<Long> currentSessionDataIds, int limit);

    @Nullable
    AnalyticsRequestBean getStoredBean(int analyticsDataSize);

    void markDataAsSending(@NonNull List<Long> currentSessionDataIds);

    void markDataAsNotSending(@NonNull List<Long> currentSessionDataIds);

    void removeData(@NonNull List<Long> currentSessionDataIds);

    /**
     * This takes a list of strings, the same type that restoreProfileKeys on the configurator
     * returns.
     */
    @Nullable
    Map<String, String> restoreProfileData(@NonNull List<String> currentSessionDataIds);

    void syncMeta(Map<String, String> metaMap);

    void syncProfile(Map<String, String> profileMap);
}
