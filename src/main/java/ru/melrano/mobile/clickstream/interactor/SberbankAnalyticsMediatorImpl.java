/*
 * Coordinates clickstream events between an in-memory entity, a local database gateway, a network
 * gateway, meta and profile sources, and a timer. A retained event is first stored in the database
 * to get a synthetic id and is then queued in the entity. When the entity hands back a request
 * bean, the mediator tops it up with stored rows to the chunk size, marks those ids as sending and
 * passes the bean to the network gateway. A network success deletes the ids and a failure clears
 * their sending mark. The timer is restarted after every send attempt and whenever no stored bean
 * is found.
 */
package ru.melrano.mobile.clickstream.interactor;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsDBGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsInputHandlerGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsMetaAndProfileGateway;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsNetworkGateway;
import ru.melrano.mobile.clickstream.handler.ITimerHandler;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEntity;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;
import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsMediatorImpl implements SberbankAnalyticsMediator {

    private static final String TAG = "ClickstreamMediator";

    @NonNull
    private final SberbankAnalyticsNetworkGateway mSberbankAnalyticsNetworkGateway;
    @NonNull
    private final SberbankAnalyticsDBGateway mSberbankAnalyticsDBGateway;
    @NonNull
    private final SberbankAnalyticsMetaAndProfileGateway mSberbankAnalyticsMetaAndProfileGateway;
    @NonNull
    private final SberbankAnalyticsInputHandlerGateway mSberbankAnalyticsInputHandlerGateway;
    @NonNull
    private final SberbankAnalyticsConfigurator mConfigurator;
    @NonNull
    private final ITimerHandler mTimerHandler;

    @NonNull
    private final SberbankAnalyticsEntity mSberbankAnalyticsEntity;

    public SberbankAnalyticsMediatorImpl(@NonNull final SberbankAnalyticsNetworkGateway networkGateway,
                                         @NonNull final SberbankAnalyticsDBGateway dbGateway,
                                         @NonNull final SberbankAnalyticsMetaAndProfileGateway metaAndProfileGateway,
                                         @NonNull final SberbankAnalyticsInputHandlerGateway inputHandlerGateway,
                                         @NonNull final SberbankAnalyticsEntity analyticsEntity,
                                         @NonNull final SberbankAnalyticsConfigurator configurator,
                                         @NonNull final ITimerHandler timerHandler) {
        mSberbankAnalyticsNetworkGateway = Preconditions.checkNotNull(networkGateway);
        mSberbankAnalyticsDBGateway = Preconditions.checkNotNull(dbGateway);
        mSberbankAnalyticsMetaAndProfileGateway = Preconditions.checkNotNull(metaAndProfileGateway);
        mSberbankAnalyticsInputHandlerGateway = Preconditions.checkNotNull(inputHandlerGateway);
        mSberbankAnalyticsEntity = Preconditions.checkNotNull(analyticsEntity);
        mConfigurator = Preconditions.checkNotNull(configurator);
        mTimerHandler = Preconditions.checkNotNull(timerHandler);

        // Callbacks are wired before the timer starts, so the entity already has its ready-to-send
        // callback and the gateways already route into this mediator by the time the timer is
        // running.
        setCallbacks();
        prepareDb();
        startTimer();
    }

    /**
     * The entity merges the incoming meta and returns the combined map, and that combined map is
     * what gets persisted, not only the keys that changed.
     */
    private void onMetaChanged(final Map<String, String> metaMap) {
        final Map<String, String> mapWithInitialMeta = mSberbankAnalyticsEntity.addMetaParams(metaMap);
        mSberbankAnalyticsDBGateway.updateMeta(mapWithInitialMeta);
    }

    private void onProfileChanged(final Map<String, String> metaMap) {
        final Map<String, String> mapWithInitialProfile = mSberbankAnalyticsEntity.addProfileMap(metaMap);
        mSberbankAnalyticsDBGateway.updateProfile(mapWithInitialProfile);
    }

    /**
     * Restores the configured profile keys into the entity, then passes the database a cutoff date
     * that lies clearMonthCount months before now. For example, with a count of 3 on 15 May the
     * cutoff is 15 February.
     */
    private void prepareDb() {
        final Map<String, String> profileToRestore =
                mSberbankAnalyticsDBGateway.getRestoreProfileData(mConfigurator.restoreProfileKeys());

        // When nothing was restored, the entity's profile is left untouched.
        if (CollectionUtils.isNotEmpty(profileToRestore)) {
            mSberbankAnalyticsEntity.addProfileMap(profileToRestore);
        }

        final Calendar minusMonthCalendar = Calendar.getInstance();
        minusMonthCalendar.add(Calendar.MONTH, -mConfigurator.clearMonthCount());
        mSberbankAnalyticsDBGateway.prepareDb(minusMonthCalendar.getTime());
    }

    /**
     * Runs when the entity had no ready bean. It looks for up to chunkSize stored rows to resend,
     * and if there are none it restarts the timer, since no send will follow to restart it.
     */
    private void prepareStoredData() {
        final AnalyticsRequestBean storedBean =
                mSberbankAnalyticsDBGateway.getLostStoredBean(mConfigurator.chunkSizeGetter());

        if (storedBean != null) {
            Log.d(TAG, "События подготовленны для повторной отправки: " + CollectionUtils.transform(storedBean.getData(), AnalyticsData::getSyntheticId));
            mSberbankAnalyticsEntity.putStoredBean(storedBean);
        } else {
            startTimer();
        }
    }

    private void setCallbacks() {
        mSberbankAnalyticsMetaAndProfileGateway.setOnMetaChangingCallback(this::onMetaChanged);
        mSberbankAnalyticsMetaAndProfileGateway.setOnProfileChangingCallback(this::onProfileChanged);
        mSberbankAnalyticsEntity.setOnReadyToSendCallback(new ReadyToSendToNetworkCallbackImpl());
        // Input from the text handler goes straight into the entity and is not stored in the
        // database here, unlike the path through retainEvent.
        mSberbankAnalyticsInputHandlerGateway.registerTextInputHandlerCallback(mSberbankAnalyticsEntity::addData);
        mSberbankAnalyticsNetworkGateway.setEventsSendedCallback(new OnEventsSendedCallbackImpl());
    }

    private void startTimer() {
        mTimerHandler.startTimer();
    }

    @Override
    public void retainEvent(@NonNull final SberbankAnalyticsEvent event) {
        final AnalyticsData data = event.getData();
        final long syntheticId = mSberbankAnalyticsDBGateway.storeNewData(data);
        data.setSyntheticId(syntheticId);
        mSberbankAnalyticsEntity.addData(data);
    }

    @Override
    public void retainUsersDataEvent(@NonNull final SberbankAnalyticsEvent event) {
        final AnalyticsData data = event.getData();
        mSberbankAnalyticsEntity.addUsersData(data);
    }

    @Override
    public void sendEntityToNetwork() {
        mSberbankAnalyticsEntity.requestRequestBean();
    }

    /**
     * The rows are marked as sending before the network call, and the network callbacks then
     * delete them or clear the mark by the same ids. The timer is restarted even for a null bean.
     */
    private void sendDataToServer(@Nullable final AnalyticsRequestBean bean) {
        if (bean != null) {
            final List<Long> syntheticFinishingIds = CollectionUtils.transform(bean.getData(), AnalyticsData::getSyntheticId);
            mSberbankAnalyticsDBGateway.markDataAsSending(syntheticFinishingIds);
            mSberbankAnalyticsNetworkGateway.sendEventToNetwork(bean);
        }
        startTimer();
    }

    /**
     * Handles network results. Each outcome acts on the database rows whose synthetic ids are in
     * the bean that was sent.
     */
    public class OnEventsSendedCallbackImpl implements OnEventsSendedCallback {

        private OnEventsSendedCallbackImpl() {
        }

        @Override
        public void onEventsSendedFailure(@NonNull final AnalyticsRequestBean sendedRequestBean) {
            final List<Long> syntheticIdsList = CollectionUtils.transform(sendedRequestBean.getData(), AnalyticsData::getSyntheticId);
            Log.d(TAG, "Сбой отправки событий: " + syntheticIdsList);
            // The rows stay stored and only lose their sending mark.
            mSberbankAnalyticsDBGateway.markDataAsNotSending(syntheticIdsList);
        }

        @Override
        public void onEventsSendedSuccess(@NonNull final AnalyticsRequestBean sendedRequestBean) {
            final List<Long> syntheticIdsList = CollectionUtils.transform(sendedRequestBean.getData(), AnalyticsData::getSyntheticId);
            Log.d(TAG, "Успешная отправка событий: " + syntheticIdsList);
            mSberbankAnalyticsDBGateway.deleteData(syntheticIdsList);
        }
    }

    public class ReadyToSendToNetworkCallbackImpl implements ReadyToSendToNetworkCallback {

        private ReadyToSendToNetworkCallbackImpl() {
        }

        @Override
        public synchronized void readyToSend(@Nullable final AnalyticsRequestBean bean) {
            if (bean != null) {
                final List<Long> syntheticIdsList = CollectionUtils.transform(bean.getData(), AnalyticsData::getSyntheticId);
                if (syntheticIdsList.size() < mConfigurator.chunkSizeGetter()) {
                    final List<AnalyticsData> neededAnalyticsData = mSberbankAnalyticsDBGateway
                            .getLostAnalyticsData(syntheticIdsList, mConfigurator.chunkSizeGetter() - syntheticIdsList.size());
                    if (CollectionUtils.isNotEmpty(neededAnalyticsData)) {
                        // Extends the bean's own data list in place, so getData must return a
                        // mutable list.
                        bean.getData().addAll(neededAnalyticsData);
                    }
                }
                sendDataToServer(bean);
            } else {
                prepareStoredData();
            }
        }

        @Override
        public synchronized void readyToSendStoredBean(@Nullable final AnalyticsRequestBean bean) {
            sendDataToServer(bean);
        }
    }
}
