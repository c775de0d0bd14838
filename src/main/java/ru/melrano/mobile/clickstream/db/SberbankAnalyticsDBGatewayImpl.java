package ru.melrano.mobile.clickstream.db;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ru.melrano.mobile.clickstream.AppMetricaDataSender;
import ru.melrano.mobile.clickstream.db.processor.SberbankAnalyticsDBInteractor;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsDBGateway;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Реализация {@link SberbankAnalyticsDBGateway}.
 */
public class SberbankAnalyticsDBGatewayImpl implements SberbankAnalyticsDBGateway {
    /**
     * All database work goes through one single-thread executor, so calls run one at a time and in
     * submission order; a later read sees every earlier queued write.
     */
    private static final String TAG = "ClickstreamDBGateway";
    private static final String THREAD_NAME = "Analytics DB Worker";
    private final SberbankAnalyticsDBInteractor mAnalyticsDao;
    private final ExecutorService mExecutorService;
    private final AppMetricaDataSender mAppMetricaDataSender;

    public SberbankAnalyticsDBGatewayImpl(@NonNull SberbankAnalyticsDBInteractor sberbankAnalyticsDBInteractor,
        @NonNull AppMetricaDataSender appMetricaDataSender) {
        mAnalyticsDao = Preconditions.checkNotNull(sberbankAnalyticsDBInteractor);
        mAppMetricaDataSender = Preconditions.checkNotNull(appMetricaDataSender);
        // A single worker thread means markDataAsSending, deleteData and the sync calls never
        // overlap with each other or with the blocking reads below.
        mExecutorService = Executors.newSingleThreadExecutor(SberbankAnalyticsDBGatewayImpl::createThread);
    }

    /**
     * Создание потока для выполнения всех запросов.
     *
     * @param runnable
     *         - задача для выполнения.
     * @return поток для выполнения задач в БД.
     */
    private static Thread createThread(Runnable runnable) {
        // The fixed thread name lets this worker be found in thread dumps and in the "current
        // thread" log lines below.
        return new Thread(runnable, THREAD_NAME);
    }

    /**
     * Подготовить БД к работе: переключить все записи аналитики со статуса отправляемых в статус неотправляемых.
     * Также, очищаются события аналитики старше чем заданная дата.
     */
    @Override
    public void prepareDb(Date earliestDate) {
        // Fire-and-forget, but because the executor is FIFO, anything submitted afterwards runs
        // only once the reset and the cleanup have finished.
        mExecutorService.execute(() -> prepareDbInternal(earliestDate));
    }

    @WorkerThread
    private void prepareDbInternal(Date earliestDate) {
        mAnalyticsDao.prepareDb(earliestDate);
        Log.d(TAG, "БД подготовлена к работе");
    }

    /**
     * Сохранить в БД новую порцию событий аналитики.
     *
     * @param analyticsData
     *         - события аналитики.
     * @return id, под которым событие сохранено в БД.
     */
    @Override
    public long storeNewData(@NonNull AnalyticsData analyticsData) {
        // The caller blocks until the worker has inserted the row. This keeps the insert ordered
        // after any queued meta or profile sync, and it also returns the new id.
        Callable<Long> newDataCallable = () -> storeNewDataInternal(analyticsData);

        Future<Long> newDataFuture = mExecutorService.submit(newDataCallable);
        try {
            // Do not call this from the worker thread itself: it would wait on a task queued
            // behind it on the same single thread and never return.
            return newDataFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        // On failure or interrupt this returns 0, the same value the interactor returns when no
        // meta or profile row exists yet, so 0 means "not stored" either way.
        return 0;
    }

    @WorkerThread
    private Long storeNewDataInternal(AnalyticsData analyticsData) throws Exception {
        return mAnalyticsDao.addNewData(analyticsData);
    }

    /**
     * Получить набор неотправленных событий, исключая переданные id.
     *
     * @param currentSessionDataIds
     *         - id событий, которые нужно исключить.
     * @param limit
     *         - лимит на количество событий.
     * @return события.
     */
    @Override
    @Nullable
    public List<AnalyticsData> getLostAnalyticsData(@NonNull List<Long> currentSessionDataIds, int limit) {
        Callable<List<AnalyticsData>> lostDataCallable = () -> getLostAnalyticsDataInternal(currentSessionDataIds, limit);

        Future<List<AnalyticsData>> lostFutureData = mExecutorService.submit(lostDataCallable);
        try {
            return lostFutureData.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        // Null here covers three cases: a failure, an interrupt, and the interactor finding
        // nothing.
        return null;
    }

    @WorkerThread
    private List<AnalyticsData> getLostAnalyticsDataInternal(@NonNull List<Long> currentSessionDataIds,
        int limit) throws Exception {
        return mAnalyticsDao.getLostAnalyticsData(currentSessionDataIds, limit);
    }

    /**
     * Получить сохраненный в БД запрос.
     *
     * @param analyticsDataSize
     *         - размер {@link AnalyticsData} в запросе.
     * @return {@link AnalyticsRequestBean} из БД.
     */
    @Override
    @Nullable
    public AnalyticsRequestBean getLostStoredBean(int analyticsDataSize) {
        Callable<AnalyticsRequestBean> lostBeanCallable = () -> getLostStoredBeanInternal(analyticsDataSize);

        Future<AnalyticsRequestBean> lostBeanFuture = mExecutorService.submit(lostBeanCallable);
        try {
            return lostBeanFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        // Null covers both a failure and no stored request being found.
        return null;
    }

    @WorkerThread
    private AnalyticsRequestBean getLostStoredBeanInternal(int analyticsDataSize) throws Exception {
        return mAnalyticsDao.getStoredBean(analyticsDataSize);
    }

    /**
     * Восстановить данные профиля из последней сохраненной в БД записи профиля.
     *
     * @param currentSessionDataIds
     *        - ключи данных профиля.
     * @return найденные значения по ключам или null.
     */
    @Override
    public @Nullable Map<String, String> getRestoreProfileData(@Nullable List<String> currentSessionDataIds) {
        // A null or empty key list short-circuits to null without touching the executor. A
        // non-empty list can still give an empty map if no key has a value.
        if (CollectionUtils.isNotEmpty(currentSessionDataIds)) {
            Callable<Map<String, String>> lostDataCallable = () -> getRestoreProfileDataInternal(currentSessionDataIds);

            Future<Map<String, String>> lostDataFuture = mExecutorService.submit(lostDataCallable);
            try {
                return lostDataFuture.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
            // The wait failed or was interrupted. Callers see the same null as for empty input.
            return null;
        }
        return null;
    }

    @WorkerThread
    private Map<String, String> getRestoreProfileDataInternal(List<String> currentSessionDataIds) throws Exception {
        return mAnalyticsDao.restoreProfileData(currentSessionDataIds);
    }

    /**
     * Снять с набора событий статус текущей отправки.
     *
     * @param currentSessionDataIds
     *         - id событий, которые были в текущей сессии.
     */
    @Override
    public void markDataAsNotSending(@Nullable List<Long> currentSessionDataIds) {
            // Null or empty id lists are dropped here, so the DAO update never gets an empty set
            // of ids.
            if (CollectionUtils.isNotEmpty(currentSessionDataIds)) {
                mExecutorService.execute(() -> markDataAsNotSendingInternal(currentSessionDataIds));
            }
    }

    @WorkerThread
    private void markDataAsNotSendingInternal(@NonNull List<Long> currentSessionDataIds) {
        Log.d(TAG, "Текущий поток: " + Thread.currentThread());
        mAnalyticsDao.markDataAsNotSending(currentSessionDataIds);
        Log.d(TAG, "У событий " + currentSessionDataIds + " снят статус текущей отправки");
        // Reporting comes after the status change, so the size it sends reflects the database
        // after the update. false marks this as the not-sending report, as opposed to deletion.
        mAppMetricaDataSender.reportSimpleEvent(false, currentSessionDataIds.size(), mAnalyticsDao.getDatabaseSize());
    }

    /**
     * Пометить набор событий как отпрвляемые в текущем запросе.
     *
     * @param currentSessionDataIds
     *         - id событий, которые отправляются в текущей сессии.
     */
    @Override
    public void markDataAsSending(@Nullable List<Long> currentSessionDataIds) {
            if (CollectionUtils.isNotEmpty(currentSessionDataIds)) {
                mExecutorService.execute(() -> markDataAsSendingInternal(currentSessionDataIds));
            }
    }

    @WorkerThread
    private void markDataAsSendingInternal(@NonNull List<Long> currentSessionDataIds) {
        Log.d(TAG, "Текущий поток: " + Thread.currentThread());
        mAnalyticsDao.markDataAsSending(currentSessionDataIds);
        Log.d(TAG, "Событиям " + currentSessionDataIds + " установлен статус текущей отправки");
    }

    /**
     * Удалить события из БД.
     *
     * @param currentSessionDataIds
     *         - id событий, которые были в текущей сессии.
     */
    @Override
    public void deleteData(@Nullable List<Long> currentSessionDataIds) {
        if (CollectionUtils.isNotEmpty(currentSessionDataIds)) {
            mExecutorService.execute(() -> deleteDataInternal(currentSessionDataIds));
        }
    }

    @WorkerThread
    private void deleteDataInternal(@NonNull List<Long> currentSessionDataIds) {
        Log.d(TAG, "Текущий поток: " + Thread.currentThread());
        mAnalyticsDao.removeData(currentSessionDataIds);
        Log.d(TAG, "События " + currentSessionDataIds + " успешно удалены из БД");
        // The report comes after removal, so getDatabaseSize counts only the rows that remain.
        // true marks this as the deletion report.
        mAppMetricaDataSender.reportSimpleEvent(true, currentSessionDataIds.size(), mAnalyticsDao.getDatabaseSize());
    }

    /**
     * Обновить данные профиля в БД.
     *
     * @param profileMap
     *         - отфильтрованные данные профиля.
     */
    @Override
    public void updateProfile(@NonNull Map<String, String> profileMap) {
        // Queued before any later storeNewData, so a new event is linked to this profile once the
        // executor reaches it.
        mExecutorService.execute(() -> updateProfileInternal(profileMap));
    }

    @WorkerThread
    private void updateProfileInternal(@NonNull Map<String, String> profileMap) {
        mAnalyticsDao.syncProfile(profileMap);
    }

    /**
     * Обновить данные meta в БД.
     *
     * @param metaMap
     *         - данные meta.
     */
    @Override
    public void updateMeta(@NonNull Map<String, String> metaMap) {
        // The same ordering as updateProfile: later events stored through this gateway pick up
        // this meta row.
        mExecutorService.execute(() -> updateMetaInternal(metaMap));
    }

    @WorkerThread
    private void updateMetaInternal(@NonNull Map<String, String> metaMap) {
        mAnalyticsDao.syncMeta(metaMap);
    }
}
