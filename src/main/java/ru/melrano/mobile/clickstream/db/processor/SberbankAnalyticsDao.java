/*
 * Declares the reads and writes on the three analytics tables as abstract methods.
 * SberbankAnalyticsDB_Impl creates one SberbankAnalyticsDao_Impl per database object to carry them
 * out. Rows go in as the entity classes, and several methods take lists of long ids.
 */
package ru.melrano.mobile.clickstream.db.processor;

import java.util.List;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsProfileDBEntity;

/**
 * Queries on the sba_data, sba_meta and sba_profile tables; {@link SberbankAnalyticsDao_Impl}
 * runs them.
 */
public abstract class SberbankAnalyticsDao {

    public abstract long insertData(SberbankAnalyticsDataDBEntity data);

    public abstract void insertMeta(SberbankAnalyticsMetaDBEntity data);

    public abstract void insertProfile(SberbankAnalyticsProfileDBEntity profile);

    public abstract void markAllDataIsNotSending();

    public abstract void markDataIsNotSending(List<Long> ids);

    public abstract void markDataIsSending(List<Long> ids);

    /**
     * The date goes in as a String, the same type as the TEXT time_stamp column of sba_data.
     */
    public abstract void deleteDataBeforeDate(String date);

    public abstract void removeData(List<Long> ids);

    public abstract void cleanMeta();

    public abstract void cleanProfile();

    /**
     * metaId and profileId are boxed Integer and so may be passed as null, unlike the int ids of
     * getMetaById and getProfileById.
     */
    public abstract List<SberbankAnalyticsDataDBEntity> getDataByMetaProfile(Integer metaId, Integer profileId, int limit);

    public abstract List<SberbankAnalyticsDataDBEntity> getDataByMetaProfileAndNotId(List<Long> ids, Integer metaId, Integer profileId, int limit);

    public abstract List<SberbankAnalyticsDataDBEntity> getDataFromOneBean(int limit);

    public abstract int getSize();

    public abstract List<SberbankAnalyticsMetaDBEntity> getAllMeta();

    public abstract List<SberbankAnalyticsProfileDBEntity> getAllProfile();

    public abstract SberbankAnalyticsMetaDBEntity getMetaById(int id);

    public abstract SberbankAnalyticsProfileDBEntity getProfileById(int id);

    public abstract SberbankAnalyticsMetaDBEntity getLastMeta();

    public abstract SberbankAnalyticsProfileDBEntity getLastProfile();
}
