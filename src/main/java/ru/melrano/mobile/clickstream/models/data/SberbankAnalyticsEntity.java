package ru.melrano.mobile.clickstream.models.data;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback;
import ru.melrano.mobile.clickstream.utils.AnalyticsTimeFormatUtils;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Buffers analytics events together with the current meta and profile maps and hands them to the
 * callback as request beans. A bean is emitted when the chunk fills, when a meta or profile value
 * changes, or on explicit request.
 */
public class SberbankAnalyticsEntity {

    private static final String TIME_STAMP = "timeStamp";

    private final Map<String, String> mMetaParams;
    private final Map<String, String> mProfileParams;
    private final int mChunkSize;
    private final List<AnalyticsData> mDataList;

    private final Deque<AnalyticsRequestBean> mRequestBeanList;

    private ReadyToSendToNetworkCallback mReadyToSendToNetworkCallback;

    public SberbankAnalyticsEntity(final int chunkSize) {
        mChunkSize = chunkSize;

        mMetaParams = new HashMap<>();
        mProfileParams = new HashMap<>();
        mDataList = new ArrayList<>();
        mRequestBeanList = new ArrayDeque<>();
    }

    private void addNewMapParam(@NonNull final Map<String, String> params,
                                @NonNull final String key,
                                @NonNull final String value) {
        // если параметр уже есть и он разный (заменяется туже  самое) содаем новый бин, если параметр есть 
        // но он такой же (повторяется  то нет смысла создавать новый бин
        // if the parameter is already there with a different value, we create a new bean; if the parameter is there
        // with the same value, there is no point in creating a new one
        if (params.containsKey(key) && !value.equals(params.get(key))) {
            // Flush before overwriting, so events already collected are sent with the value that
            // was in effect when they were recorded.
            tryToCreateNewBean();
        }
        params.put(key, value);
    }

    private void addNewMapParams(@NonNull final Map<String, String> params,
                                 @NonNull final Map<String, String> newParams) {
        // если параметр уже есть и он разный (заменяется туже  самое) содаем новый бин, если параметр есть
        // но он такой же (повторяется  то нет смысла создавать новый бин
        // if the parameter is already there with a different value, we create a new bean; if the parameter is there
        // with the same value, there is no point in creating a new one
        for (final Map.Entry<String, String> entry : newParams.entrySet()) {
            final String key = entry.getKey();
            // One changed key is enough to flush once; the loop stops there so the current batch
            // is not flushed twice.
            if (params.containsKey(key) && !entry.getValue().equals(params.get(key))) {
                tryToCreateNewBean();
                break;
            }
        }

        // Keys in the new map overwrite existing ones; keys not in it keep their old values.
        params.putAll(newParams);
    }

    private void cleanData() {
        mDataList.clear();
    }

    @NonNull
    private List<AnalyticsData> fillData() {
        return CollectionUtils.wrapListSafe(mDataList);
    }

    @NonNull
    private Map<String, String> newMeta() {
        // Writes the timestamp into the shared meta map itself, so each bean carries the time it
        // was built.
        mMetaParams.put(TIME_STAMP, AnalyticsTimeFormatUtils.formatDate(Calendar.getInstance().getTime()));
        // The bean gets a read-only view of the live map, not a copy, so later meta changes also
        // show through beans built earlier.
        return Collections.unmodifiableMap(mMetaParams);
    }

    @NonNull
    private Map<String, String> newProfile() {
        return Collections.unmodifiableMap(mProfileParams);
    }

    private synchronized void onBeanReady() {
        // With no buffered events the callback still fires, with null, so callers waiting on
        // requestRequestBean always get an answer.
        if (CollectionUtils.isEmpty(mDataList)) {
            mReadyToSendToNetworkCallback.readyToSend(null);
            return;
        }

        mRequestBeanList.add(new AnalyticsRequestBean(newMeta(), newProfile(), fillData()));
        // The bean is queued and taken straight back out, so the deque holds at most one element
        // and only briefly.
        mReadyToSendToNetworkCallback.readyToSend(mRequestBeanList.poll());
        // Clearing comes after the callback, so the callback still sees the buffered events, for
        // example through getChunkIds.
        cleanData();
    }

    private void tryToCreateNewBean() {
        // Flushes only when meta, profile and events are all non-empty; otherwise a value change
        // just overwrites the map without sending anything.
        if (mMetaParams.isEmpty() || mProfileParams.isEmpty() || mDataList.isEmpty()) {
            return;
        }

        onBeanReady();
    }

    public void addData(@NonNull final AnalyticsData analyticsData) {
        mDataList.add(analyticsData);
        // With a chunk size of 3, the third added event triggers a send. A chunk size of 0 or
        // below sends on every add.
        if (mChunkSize <= mDataList.size()) {
            onBeanReady();
        }
    }

    public Map<String, String> addMetaParam(@NonNull final String key,
                                            @NonNull final String value) {
        addNewMapParam(mMetaParams, key, value);
        return mMetaParams;
    }

    public Map<String, String> addMetaParams(@NonNull final Map<String, String> params) {
        addNewMapParams(mMetaParams, params);
        return mMetaParams;
    }

    public Map<String, String> addProfileMap(@NonNull final Map<String, String> params) {
        addNewMapParams(mProfileParams, params);
        return mProfileParams;
    }

    public Map<String, String> addProfileParam(@NonNull final String key,
                                               @NonNull final String value) {
        addNewMapParam(mProfileParams, key, value);
        return mProfileParams;
    }

    /**
     * Sends at once regardless of chunk size, together with whatever events are already buffered.
     */
    public void addUsersData(@NonNull final AnalyticsData analyticsData) {
        mDataList.add(analyticsData);
        onBeanReady();
    }

    public List<Long> getChunkIds() {
        return CollectionUtils.transform(mDataList, AnalyticsData::getSyntheticId);
    }

    public void putStoredBean(@NonNull final AnalyticsRequestBean requestBean) {
        // Changes the bean's meta map in place, so a stored bean gets a fresh send time before it
        // is handed on.
        requestBean.getMeta().put(TIME_STAMP, AnalyticsTimeFormatUtils.formatDate(Calendar.getInstance().getTime()));
        mReadyToSendToNetworkCallback.readyToSendStoredBean(requestBean);
    }

    public synchronized void requestRequestBean() {
        onBeanReady();
    }

    public void setOnReadyToSendCallback(@NonNull final ReadyToSendToNetworkCallback onReadyToSendCallback) {
        mReadyToSendToNetworkCallback = Preconditions.checkNotNull(onReadyToSendCallback);
    }
}
