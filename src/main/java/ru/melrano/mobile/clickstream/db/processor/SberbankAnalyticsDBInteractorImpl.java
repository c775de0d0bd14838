package ru.melrano.mobile.clickstream.db.processor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsProfileDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.converter.SberbankAnalyticsDataDBEntityConverter;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.utils.AnalyticsTimeFormatUtils;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;
import ru.melrano.mobile.clickstream.utils.StringUtils;

/**
 * Взаимодействие с БД через {@link SberbankAnalyticsDao}.
 */
public final class SberbankAnalyticsDBInteractorImpl implements SberbankAnalyticsDBInteractor {
    private final SberbankAnalyticsDao mSberbankAnalyticsDao;
    private final SberbankAnalyticsDataDBEntityConverter mConverter;

    public SberbankAnalyticsDBInteractorImpl(@NonNull SberbankAnalyticsDao sberbankAnalyticsDao) {
        this.mSberbankAnalyticsDao = Preconditions.checkNotNull(sberbankAnalyticsDao);
        this.mConverter = new SberbankAnalyticsDataDBEntityConverter();
    }

    /**
     * Подготовить БД к работе: переключить все записи аналитики со статуса отправляемых в статус неотправляемых.
     * Также, очищаются события аналитики старше чем заданная дата.
     */
    @Override
    public void prepareDb(Date earliestDate) {
        // Rows left marked as sending by an earlier run are freed first, so they can be picked up
        // again instead of staying stuck.
        mSberbankAnalyticsDao.markAllDataIsNotSending();
        // The cutoff is passed as a formatted string, so the stored dates must use the same
        // AnalyticsTimeFormatUtils format for the comparison to work.
        mSberbankAnalyticsDao.deleteDataBeforeDate(AnalyticsTimeFormatUtils.formatDate(earliestDate));
    }

    /**
     * Сохранить в БД новую порцию событий аналитики.
     *
     * @param analyticsData
     *         - события аналитики.
     * @return id, под которым событие сохранено в БД.
     */
    @Override
    public long addNewData(AnalyticsData analyticsData) {
        SberbankAnalyticsDataDBEntity conversionResult = mConverter.convert(analyticsData);
        // The last element of each list is taken as the current record. Because syncMeta and
        // syncProfile clear their table before inserting, there is at most one row in each.
        SberbankAnalyticsMetaDBEntity lastMetaDBEntity = CollectionUtils.lastOrNull(mSberbankAnalyticsDao.getAllMeta());
        SberbankAnalyticsProfileDBEntity lastProfileDBEntity = CollectionUtils.lastOrNull(mSberbankAnalyticsDao.getAllProfile());
        // An event cannot be stored until both meta and profile exist. Until then it is dropped
        // and 0 is returned instead of an id.
        if (lastMetaDBEntity != null && lastProfileDBEntity != null) {
            conversionResult.setMetaId(lastMetaDBEntity.getOwnId());
            conversionResult.setProfileId(lastProfileDBEntity.getOwnId());
            return mSberbankAnalyticsDao.insertData(conversionResult);
        }
        return 0;
    }

    @Override
    public int getDatabaseSize() {
        return mSberbankAnalyticsDao.getSize();
    }

    /**
     * Сформировать запрос из последних meta и профиля и неотправленных событий, привязанных к ним.
     *
     * @param analyticsDataSize
     *         - размер {@link AnalyticsData} в запросе.
     * @return {@link AnalyticsRequestBean} из БД.
     */
    @Nullable
    @Override
    public AnalyticsRequestBean getLastStoredBean(int analyticsDataSize) {
        SberbankAnalyticsMetaDBEntity lastMetaDBEntity = mSberbankAnalyticsDao.getLastMeta();
        SberbankAnalyticsProfileDBEntity lastProfileDBEntity = mSberbankAnalyticsDao.getLastProfile();
        // If either table has no row yet, there is nothing to send and null is returned.
        if (lastMetaDBEntity != null && lastProfileDBEntity != null
                && lastMetaDBEntity.getMetaMap() != null && lastProfileDBEntity.getProfileMap() != null) {
            // Only events linked to the current meta and profile ids are collected, at most
            // analyticsDataSize of them, so every event in the request matches the maps sent with
            // it.
            List<SberbankAnalyticsDataDBEntity> lastAnalyticsDataDBEntities = mSberbankAnalyticsDao.getDataByMetaProfile(lastMetaDBEntity.getOwnId(), lastProfileDBEntity.getOwnId(), analyticsDataSize);
            if (CollectionUtils.isNotEmpty(lastAnalyticsDataDBEntities)) {
                // reverseList converts the entities back to AnalyticsData. Its name suggests it
                // also reverses their order.
                return new AnalyticsRequestBean(lastMetaDBEntity.getMetaMap(), lastProfileDBEntity.getProfileMap(), mConverter.reverseList(lastAnalyticsDataDBEntities));
            }
            return null;
        }
        return null;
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
    @Nullable
    @Override
    public List<AnalyticsData> getLostAnalyticsData(@NonNull List<Long> currentSessionDataIds, int limit) {
        SberbankAnalyticsMetaDBEntity lastMetaDBEntity = mSberbankAnalyticsDao.getLastMeta();
        SberbankAnalyticsProfileDBEntity lastProfileDBEntity = mSberbankAnalyticsDao.getLastProfile();
        if (lastMetaDBEntity != null && lastProfileDBEntity != null
                && lastMetaDBEntity.getMetaMap() != null && lastProfileDBEntity.getProfileMap() != null) {
            // The given ids, typically the ones already in the current request, are excluded, so
            // nothing is sent twice. limit caps how many rows come back.
            List<SberbankAnalyticsDataDBEntity> lostDataList = mSberbankAnalyticsDao.getDataByMetaProfileAndNotId(currentSessionDataIds, lastMetaDBEntity.getOwnId(), lastProfileDBEntity.getOwnId(), limit);
            if (CollectionUtils.isNotEmpty(lostDataList)) {
                return mConverter.reverseList(lostDataList);
            }
            return null;
        }
        return null;
    }

    /**
     * Получить сохраненный запрос из БД.
     *
     * @param analyticsDataSize
     *         - размер {@link AnalyticsData} в запросе.
     * @return {@link AnalyticsRequestBean} из БД.
     */
    @Nullable
    @Override
    public AnalyticsRequestBean getStoredBean(int analyticsDataSize) {
        AnalyticsRequestBean lastAnalyticsRequestBean = null;

        // The batch is assumed to share one meta and one profile: both are looked up from the
        // first row only.
        List<SberbankAnalyticsDataDBEntity> lastAnalyticsDataDBEntities = mSberbankAnalyticsDao.getDataFromOneBean(analyticsDataSize);
        if (!CollectionUtils.isEmpty(lastAnalyticsDataDBEntities)) {
            SortedMap<String, String> metaMap = getMetaById(lastAnalyticsDataDBEntities.get(0).getMetaId());
            SortedMap<String, String> profileMap = getProfileById(lastAnalyticsDataDBEntities.get(0).getProfileId());
            // If either referenced row was deleted by a later sync, the batch is not built and
            // null is returned.
            if (metaMap != null && profileMap != null) {
                lastAnalyticsRequestBean = new AnalyticsRequestBean(metaMap, profileMap, mConverter.reverseList(lastAnalyticsDataDBEntities));
            }
        }

        return lastAnalyticsRequestBean;
    }

    /**
     * Пометить набор событий как отпрвляемые в текущем запросе.
     *
     * @param currentSessionDataIds
     *         - id событий, которые отправляются в текущей сессии.
     */
    @Override
    public void markDataAsSending(@NonNull List<Long> currentSessionDataIds) {
        mSberbankAnalyticsDao.markDataIsSending(currentSessionDataIds);
    }

    /**
     * Снять с набора событий статус текущей отправки.
     *
     * @param currentSessionDataIds
     *         - id событий, которые были в текущей сессии.
     */
    @Override
    public void markDataAsNotSending(@NonNull List<Long> currentSessionDataIds) {
        mSberbankAnalyticsDao.markDataIsNotSending(currentSessionDataIds);
    }

    /**
     * Удалить события из БД.
     *
     * @param currentSessionDataIds
     *         - id событий, которые были в текущей сессии.
     */
    @Override
    public void removeData(@NonNull List<Long> currentSessionDataIds) {
        mSberbankAnalyticsDao.removeData(currentSessionDataIds);
    }

    /**
     * Восстановить данные профиля из последней сохраненной в БД записи профиля.
     *
     * @param currentSessionDataIds
     *         - ключи данных профиля.
     * @return найденные непустые значения по ключам.
     */
    @NonNull
    @Override
    public Map<String, String> restoreProfileData(@NonNull List<String> currentSessionDataIds) {
        Map<String, String> restoredMap = new HashMap<>();
        SberbankAnalyticsProfileDBEntity sberbankAnalyticsProfileDBEntity = mSberbankAnalyticsDao.getLastProfile();
        // Values that are null or empty are skipped, so the result holds only keys with real
        // values. It can be empty but never null.
        if (sberbankAnalyticsProfileDBEntity != null && !CollectionUtils.isEmpty(sberbankAnalyticsProfileDBEntity.getProfileMap())) {
            for (String key : currentSessionDataIds) {
                String value = sberbankAnalyticsProfileDBEntity.getProfileMap().get(key);
                if (StringUtils.isNotEmpty(value)) {
                    restoredMap.put(key, value);
                }
            }
        }
        return restoredMap;
    }

    /**
     * Обновить данные meta в БД.
     *
     * @param metaMap
     *         - данные meta.
     */
    @Override
    public void syncMeta(Map<String, String> metaMap) {
        // Clearing before inserting keeps at most one meta row. Because the old row is removed,
        // events linked to it can no longer be resolved by getStoredBean.
        mSberbankAnalyticsDao.cleanMeta();
        SberbankAnalyticsMetaDBEntity sberbankAnalyticsMetaDBEntity = new SberbankAnalyticsMetaDBEntity();
        // A TreeMap copy stores the keys sorted and separate from the caller's map, which may
        // change later.
        sberbankAnalyticsMetaDBEntity.setMetaMap(new TreeMap<>(metaMap));
        mSberbankAnalyticsDao.insertMeta(sberbankAnalyticsMetaDBEntity);
    }

    /**
     * Обновить данные профиля в БД.
     *
     * @param profileMap
     *         - отфильтрованные данные профиля.
     */
    @Override
    public void syncProfile(Map<String, String> profileMap) {
        // The same one-row rule as syncMeta: the old profile is removed and a new id is assigned.
        mSberbankAnalyticsDao.cleanProfile();
        SberbankAnalyticsProfileDBEntity sberbankAnalyticsProfileDBEntity = new SberbankAnalyticsProfileDBEntity();
        sberbankAnalyticsProfileDBEntity.setProfileMap(new TreeMap<>(profileMap));
        mSberbankAnalyticsDao.insertProfile(sberbankAnalyticsProfileDBEntity);
    }

    /**
     * @param metaBeanId
     *         - id meta в БД.
     * @return мета данные в виде {@link SortedMap} или null, если запись не найдена.
     */
    @Nullable
    private SortedMap<String, String> getMetaById(int metaBeanId) {
        SortedMap<String, String> metaSortedMap = null;

        SberbankAnalyticsMetaDBEntity sberbankAnalyticsMetaDBEntity = mSberbankAnalyticsDao.getMetaById(metaBeanId);
        if (sberbankAnalyticsMetaDBEntity != null) {
            metaSortedMap = sberbankAnalyticsMetaDBEntity.getMetaMap();
        }

        return metaSortedMap;
    }

    /**
     * @param profileBeanId
     *         - id profile в БД.
     * @return данные профиля в виде {@link SortedMap} или null, если запись не найдена.
     */
    @Nullable
    private SortedMap<String, String> getProfileById(int profileBeanId) {
        SortedMap<String, String> profileSortedMap = null;

        SberbankAnalyticsProfileDBEntity sberbankAnalyticsProfileDBEntity = mSberbankAnalyticsDao.getProfileById(profileBeanId);
        if (sberbankAnalyticsProfileDBEntity != null) {
            profileSortedMap = sberbankAnalyticsProfileDBEntity.getProfileMap();
        }

        return profileSortedMap;
    }
}
