/*
 * Declares the storage contract for analytics records: a preparation step that takes a date,
 * storing one record and returning a long, marking, fetching and deleting records by lists of Long
 * identifiers, and writing profile and meta key-value maps.
 */
package ru.melrano.mobile.clickstream.gateways;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

public interface SberbankAnalyticsDBGateway {


    void prepareDb(Date reducedDate);

    @Nullable
    AnalyticsRequestBean getLostStoredBean(int limit);

    @Nullable
    Map<String, String> getRestoreProfileData(@Nullable List<String> properties);

    long storeNewData(@NonNull AnalyticsData pData);


    /**
     * A callback with one method that receives an assembled request bean; no method of this
     * interface takes or returns it.
     */
    interface OnAnalyticsRequestReady {

        void analyticsRequestReady(AnalyticsRequestBean pAnalyticsRequestBean);
    }

    void markDataAsSending(@Nullable List<Long> pData);

    void deleteData(@Nullable List<Long> pData);

    @Nullable
    List<AnalyticsData> getLostAnalyticsData(List<Long> pList, int limit);

    void markDataAsNotSending(@Nullable List<Long> pData);

    void updateProfile(@NonNull Map<String, String> pData);

    void updateMeta(@NonNull Map<String, String> pData);
}
