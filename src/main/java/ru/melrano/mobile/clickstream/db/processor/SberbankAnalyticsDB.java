/*
 * Declares the Room database, whose generated subclass supplies the DAO that the interactor wraps.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.RoomDatabase;

/**
 * Класс объявления интерфейсов для {@link androidx.room.Room}.
 */
public abstract class SberbankAnalyticsDB extends RoomDatabase {
    /**
     * Package-private, so only classes in this package can read the schema version.
     */
    static final int DATABASE_VERSION = 6;

    public abstract SberbankAnalyticsDao getSberbankAnalyticsDao();
}
