/*
 * Implements the analytics DAO with Room over three SQLite tables. sba_data holds event rows, and
 * each row points by meta_id and profile_id at a row of sba_meta or sba_profile; those tables
 * store their key-value maps as strings. Every write runs in its own transaction on __db, ended in
 * a finally block so that a thrown statement rolls back. Reads go through DBUtil.query and map
 * each cursor row back into an entity. The is_sending column marks batches: unsent rows (0) are
 * read per meta/profile pair, flagged 1 by id, reset to 0 by id or all at once, and dropped by id
 * or by date, after which cleanMeta and cleanProfile delete the meta and profile rows that no data
 * row points to.
 */
package ru.melrano.mobile.clickstream.db.processor;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsProfileDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.converter.AnalyticsPropertiesMapTypeConverter;

/**
 * Keeps one compiled insert per entity type and one reusable statement per fixed-text write;
 * statements whose SQL text depends on the length of an id list are built fresh on each call
 * instead.
 */
public final class SberbankAnalyticsDao_Impl extends SberbankAnalyticsDao {
  /**
   * Database every method targets; each method first calls assertNotSuspendingTransaction on it,
   * so these blocking calls are refused while a suspending transaction is active.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT for sba_data; insertAndReturnId reuses it and hands back the rowid of the new
   * row.
   */
  private final EntityInsertionAdapter<SberbankAnalyticsDataDBEntity> __insertionAdapterOfSberbankAnalyticsDataDBEntity;

  private final EntityInsertionAdapter<SberbankAnalyticsMetaDBEntity> __insertionAdapterOfSberbankAnalyticsMetaDBEntity;

  private final EntityInsertionAdapter<SberbankAnalyticsProfileDBEntity> __insertionAdapterOfSberbankAnalyticsProfileDBEntity;

  /**
   * Fixed-text writes are kept as SharedSQLiteStatement so the compiled statement is reused; each
   * use pairs acquire() with release() in a finally block placed after endTransaction.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllDataIsNotSending;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDataBeforeDate;

  private final SharedSQLiteStatement __preparedStmtOfCleanMeta;

  private final SharedSQLiteStatement __preparedStmtOfCleanProfile;

  /**
   * One converter serves properties_map, meta_map and profile_map in both directions: convert
   * turns a map into the stored string on insert, and reverse turns the stored string back into a
   * SortedMap on read.
   */
  private final AnalyticsPropertiesMapTypeConverter __analyticsPropertiesMapTypeConverter = new AnalyticsPropertiesMapTypeConverter();

  public SberbankAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSberbankAnalyticsDataDBEntity = new EntityInsertionAdapter<SberbankAnalyticsDataDBEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure undoes only this statement and throws to the
        // caller, leaving any surrounding transaction open for the caller to end. nullif(?, 0)
        // turns an own id of 0 into NULL so SQLite assigns the next rowid;
        // any non-zero id is inserted as given and can collide.
        return "INSERT OR ABORT INTO `sba_data` (`_id`,`meta_id`,`profile_id`,`is_sending`,`event_category`,`event_action`,`event_type`,`value`,`time_stamp`,`geo_latitude`,`geo_longitude`,`cellular_provider`,`battery_level`,`connection_type`,`internal_ip`,`properties_map`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SberbankAnalyticsDataDBEntity value) {
        // Index 1 fills the nullif(?, 0) slot, so an entity still holding id 0 gets a fresh rowid,
        // which insertData then returns.
        stmt.bindLong(1, value.getOwnId());
        stmt.bindLong(2, value.getMetaId());
        stmt.bindLong(3, value.getProfileId());
        // is_sending is stored as integer 1 or 0; the read paths turn any non-zero value back into
        // true.
        final int _tmp;
        _tmp = value.isSending() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Each nullable string column binds SQL NULL explicitly, because bindString on an Android
        // statement throws on a null argument; the same pattern repeats for every string column up
        // to index 15.
        if (value.getEventCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventCategory());
        }
        if (value.getEventAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventAction());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeStamp());
        }
        if (value.getGeoLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGeoLatitude());
        }
        if (value.getGeoLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGeoLongitude());
        }
        if (value.getCellularProvider() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCellularProvider());
        }
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBatteryLevel());
        }
        if (value.getConnectionType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getConnectionType());
        }
        if (value.getInternalIP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInternalIP());
        }
        // The whole properties map is stored as one string; when the converter yields null the
        // column gets NULL, and reverse receives that null again on read.
        final String _tmp_1;
        _tmp_1 = __analyticsPropertiesMapTypeConverter.convert(value.getPropertiesMap());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    // Meta insert: same id-0 rule as the data insert, with meta_map as the only payload column.
    this.__insertionAdapterOfSberbankAnalyticsMetaDBEntity = new EntityInsertionAdapter<SberbankAnalyticsMetaDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sba_meta` (`_id`,`meta_map`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SberbankAnalyticsMetaDBEntity value) {
        stmt.bindLong(1, value.getOwnId());
        final String _tmp;
        _tmp = __analyticsPropertiesMapTypeConverter.convert(value.getMetaMap());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Profile insert, shaped like the meta insert but with profile_map as payload.
    this.__insertionAdapterOfSberbankAnalyticsProfileDBEntity = new EntityInsertionAdapter<SberbankAnalyticsProfileDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sba_profile` (`_id`,`profile_map`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SberbankAnalyticsProfileDBEntity value) {
        stmt.bindLong(1, value.getOwnId());
        final String _tmp;
        _tmp = __analyticsPropertiesMapTypeConverter.convert(value.getProfileMap());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfMarkAllDataIsNotSending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every data row, whether flagged or not, goes back to is_sending = 0.
        final String _query = "UPDATE sba_data SET is_sending = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataBeforeDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // date() on both sides compares calendar days only, so a row stamped at any hour of the
        // argument's own day is deleted too. A time_stamp or argument that date() cannot parse
        // yields NULL, the comparison is not true, and the row stays.
        final String _query = "DELETE FROM sba_data WHERE date(time_stamp) <= date(?)";
        return _query;
      }
    };
    this.__preparedStmtOfCleanMeta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes meta rows that no data row references. When sba_data is empty the subquery is
        // empty, NOT IN holds for every row, and every meta row is deleted.
        final String _query = "DELETE FROM sba_meta WHERE sba_meta._id NOT IN (SELECT sba_data.meta_id FROM sba_data)";
        return _query;
      }
    };
    this.__preparedStmtOfCleanProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same orphan sweep for profiles, matched on profile_id instead of meta_id.
        final String _query = "DELETE FROM sba_profile WHERE sba_profile._id NOT IN (SELECT sba_data.profile_id FROM sba_data)";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the inserted row. If the insert fails, for example a non-zero id already
   * present under OR ABORT, the exception skips setTransactionSuccessful and nothing is returned.
   */
  @Override
  public long insertData(final SberbankAnalyticsDataDBEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSberbankAnalyticsDataDBEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when the transaction was marked successful and rolls back
      // otherwise; being in finally, it runs on both paths.
      __db.endTransaction();
    }
  }

  /**
   * Unlike insertData, the new _id is not returned; getLastMeta reads back the row with the
   * greatest _id.
   */
  @Override
  public void insertMeta(final SberbankAnalyticsMetaDBEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSberbankAnalyticsMetaDBEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Profile counterpart of insertMeta, which also discards the new _id.
   */
  @Override
  public void insertProfile(final SberbankAnalyticsProfileDBEntity profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSberbankAnalyticsProfileDBEntity.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction begins and released in the same
   * finally block that ends it, so it goes back for reuse whether the update succeeds or throws.
   */
  @Override
  public void markAllDataIsNotSending() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllDataIsNotSending.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllDataIsNotSending.release(_stmt);
    }
  }

  /**
   * Builds one ? per id, so the SQL text changes with the list length and is compiled per call
   * rather than held in a shared statement. For ids [5, 9] the text ends IN (?,?), with 5 bound at
   * index 1 and 9 at index 2; a null element binds NULL, which matches no _id. The list length is
   * bounded by SQLite's limit on host parameters.
   */
  @Override
  public void markDataIsNotSending(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE sba_data SET is_sending = 0 WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compilation and binding happen outside the transaction; only the execution is wrapped in it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Mirror of markDataIsNotSending that sets is_sending = 1, which hides these rows from the two
   * queries that filter on is_sending = 0 until they are reset or removed.
   */
  @Override
  public void markDataIsSending(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE sba_data SET is_sending = 1 WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null date binds NULL; date(NULL) is NULL, the comparison never holds, and no row is deleted.
   */
  @Override
  public void deleteDataBeforeDate(final String date) {
    __db.assertNotSuspendingTransaction();
    // Binding index 1 on the reused statement replaces whatever argument the previous call left
    // there.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataBeforeDate.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataBeforeDate.release(_stmt);
    }
  }

  /**
   * Deletes data rows by id with the same per-call placeholder list as the mark methods. Meta and
   * profile rows those rows pointed to remain until cleanMeta or cleanProfile runs.
   */
  @Override
  public void removeData(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM sba_data WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes only meta rows that are unreferenced at the moment of the call, so data deleted
   * afterwards needs another call to sweep its meta rows.
   */
  @Override
  public void cleanMeta() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanMeta.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanMeta.release(_stmt);
    }
  }

  /**
   * Profile counterpart of cleanMeta, with the same timing rule.
   */
  @Override
  public void cleanProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanProfile.release(_stmt);
    }
  }

  /**
   * Returns unsent rows of one meta/profile pair, highest _id first, capped at limit. A null
   * metaId or profileId binds NULL, the equality is never true, and the list is empty. A limit of
   * 0 also gives an empty list, while SQLite reads a negative limit as no cap.
   */
  @Override
  public List<SberbankAnalyticsDataDBEntity> getDataByMetaProfile(final Integer metaId,
      final Integer profileId, final int limit) {
    final String _sql = "SELECT * FROM sba_data WHERE meta_id = (?) AND profile_id = (?) AND is_sending= 0  ORDER BY _id DESC LIMIT (?)";
    // Pooled query object sized for three arguments. It is handed back by release() in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (metaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, metaId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, profileId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor is read to its end into a list and closed in finally, so no open cursor leaves
    // the method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sending");
      final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
      final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor, "event_action");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
      final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
      final int _cursorIndexOfCellularProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_provider");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfInternalIP = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ip");
      final int _cursorIndexOfPropertiesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_map");
      // Pre-sized to the cursor's row count, which the LIMIT keeps at or below limit.
      final List<SberbankAnalyticsDataDBEntity> _result = new ArrayList<SberbankAnalyticsDataDBEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SberbankAnalyticsDataDBEntity _item;
        final long _tmpOwnId;
        _tmpOwnId = _cursor.getLong(_cursorIndexOfOwnId);
        final int _tmpMetaId;
        // meta_id and profile_id are read as int to match the entity constructor, while _id is
        // read as long.
        _tmpMetaId = _cursor.getInt(_cursorIndexOfMetaId);
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSending);
        _tmpIsSending = _tmp != 0;
        final String _tmpEventCategory;
        _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpEventAction;
        _tmpEventAction = _cursor.getString(_cursorIndexOfEventAction);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        final String _tmpGeoLatitude;
        _tmpGeoLatitude = _cursor.getString(_cursorIndexOfGeoLatitude);
        final String _tmpGeoLongitude;
        _tmpGeoLongitude = _cursor.getString(_cursorIndexOfGeoLongitude);
        final String _tmpCellularProvider;
        _tmpCellularProvider = _cursor.getString(_cursorIndexOfCellularProvider);
        final String _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        final String _tmpConnectionType;
        _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        final String _tmpInternalIP;
        _tmpInternalIP = _cursor.getString(_cursorIndexOfInternalIP);
        final SortedMap<java.lang.String, java.lang.String> _tmpPropertiesMap;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPropertiesMap);
        // reverse receives the raw column text, or null when the column is NULL, and rebuilds the
        // sorted map the entity holds.
        _tmpPropertiesMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp_1);
        _item = new SberbankAnalyticsDataDBEntity(_tmpOwnId,_tmpMetaId,_tmpProfileId,_tmpIsSending,_tmpEventCategory,_tmpEventAction,_tmpEventType,_tmpValue,_tmpTimeStamp,_tmpGeoLatitude,_tmpGeoLongitude,_tmpCellularProvider,_tmpBatteryLevel,_tmpConnectionType,_tmpInternalIP,_tmpPropertiesMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getDataByMetaProfile, but skips rows whose _id is in ids. Placeholders run ids first:
   * for ids [4, 7], positions 1 and 2 hold the ids, 3 holds metaId, 4 holds profileId and 5 holds
   * limit. A null inside ids makes NOT IN evaluate to NULL for every row, so the result is empty.
   */
  @Override
  public List<SberbankAnalyticsDataDBEntity> getDataByMetaProfileAndNotId(final List<Long> ids,
      final Integer metaId, final Integer profileId, final int limit) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM sba_data WHERE _id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = _stringBuilder.append(") AND meta_id = (").append("?").append(") AND profile_id = (").append("?")
        .append(") AND is_sending= 0  ORDER BY _id DESC LIMIT (").append("?").append(")").toString();
    // Three fixed arguments plus one per excluded id; the pooled query is acquired with this
    // total.
    final int _totalArgCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The fixed arguments start right after the id block, so their positions shift with the list
    // length.
    _argIndex = 1 + _inputSize;
    if (metaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, metaId);
    }
    _argIndex = 2 + _inputSize;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, profileId);
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sending");
      final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
      final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor, "event_action");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
      final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
      final int _cursorIndexOfCellularProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_provider");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfInternalIP = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ip");
      final int _cursorIndexOfPropertiesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_map");
      final List<SberbankAnalyticsDataDBEntity> _result = new ArrayList<SberbankAnalyticsDataDBEntity>(_cursor.getCount());
      // Row mapping matches getDataByMetaProfile: column indices resolved once, int meta and
      // profile ids, is_sending as non-zero, and the map rebuilt by reverse.
      while (_cursor.moveToNext()) {
        final SberbankAnalyticsDataDBEntity _item_1;
        final long _tmpOwnId;
        _tmpOwnId = _cursor.getLong(_cursorIndexOfOwnId);
        final int _tmpMetaId;
        _tmpMetaId = _cursor.getInt(_cursorIndexOfMetaId);
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSending);
        _tmpIsSending = _tmp != 0;
        final String _tmpEventCategory;
        _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpEventAction;
        _tmpEventAction = _cursor.getString(_cursorIndexOfEventAction);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        final String _tmpGeoLatitude;
        _tmpGeoLatitude = _cursor.getString(_cursorIndexOfGeoLatitude);
        final String _tmpGeoLongitude;
        _tmpGeoLongitude = _cursor.getString(_cursorIndexOfGeoLongitude);
        final String _tmpCellularProvider;
        _tmpCellularProvider = _cursor.getString(_cursorIndexOfCellularProvider);
        final String _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        final String _tmpConnectionType;
        _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        final String _tmpInternalIP;
        _tmpInternalIP = _cursor.getString(_cursorIndexOfInternalIP);
        final SortedMap<java.lang.String, java.lang.String> _tmpPropertiesMap;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPropertiesMap);
        _tmpPropertiesMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp_1);
        _item_1 = new SberbankAnalyticsDataDBEntity(_tmpOwnId,_tmpMetaId,_tmpProfileId,_tmpIsSending,_tmpEventCategory,_tmpEventAction,_tmpEventType,_tmpValue,_tmpTimeStamp,_tmpGeoLatitude,_tmpGeoLongitude,_tmpCellularProvider,_tmpBatteryLevel,_tmpConnectionType,_tmpInternalIP,_tmpPropertiesMap);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks one meta/profile pair and returns up to limit of its rows. The subquery groups rows by
   * pair and keeps the first group after ordering by meta_id descending; with pairs (3,1) and
   * (5,2) present, it picks (5,2). When several profile_ids share that top meta_id, the ORDER BY
   * does not decide which one wins. No is_sending filter and no outer ORDER BY apply, so flagged
   * and unflagged rows both appear, in no fixed order.
   */
  @Override
  public List<SberbankAnalyticsDataDBEntity> getDataFromOneBean(final int limit) {
    final String _sql = "SELECT t1.* FROM sba_data t1 JOIN  (SELECT meta_id, profile_id FROM sba_data GROUP BY meta_id, profile_id ORDER BY meta_id DESC LIMIT 1) t2 ON t1.meta_id=t2.meta_id AND t1.profile_id=t2.profile_id LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // An empty sba_data gives an empty subquery, so the join yields no rows and the method returns
    // an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sending");
      final int _cursorIndexOfEventCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "event_category");
      final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor, "event_action");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
      final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
      final int _cursorIndexOfCellularProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "cellular_provider");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfInternalIP = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ip");
      final int _cursorIndexOfPropertiesMap = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_map");
      final List<SberbankAnalyticsDataDBEntity> _result = new ArrayList<SberbankAnalyticsDataDBEntity>(_cursor.getCount());
      // Each row maps to an entity exactly as in the other two data queries.
      while (_cursor.moveToNext()) {
        final SberbankAnalyticsDataDBEntity _item;
        final long _tmpOwnId;
        _tmpOwnId = _cursor.getLong(_cursorIndexOfOwnId);
        final int _tmpMetaId;
        _tmpMetaId = _cursor.getInt(_cursorIndexOfMetaId);
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final boolean _tmpIsSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSending);
        _tmpIsSending = _tmp != 0;
        final String _tmpEventCategory;
        _tmpEventCategory = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpEventAction;
        _tmpEventAction = _cursor.getString(_cursorIndexOfEventAction);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        final String _tmpGeoLatitude;
        _tmpGeoLatitude = _cursor.getString(_cursorIndexOfGeoLatitude);
        final String _tmpGeoLongitude;
        _tmpGeoLongitude = _cursor.getString(_cursorIndexOfGeoLongitude);
        final String _tmpCellularProvider;
        _tmpCellularProvider = _cursor.getString(_cursorIndexOfCellularProvider);
        final String _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        final String _tmpConnectionType;
        _tmpConnectionType = _cursor.getString(_cursorIndexOfConnectionType);
        final String _tmpInternalIP;
        _tmpInternalIP = _cursor.getString(_cursorIndexOfInternalIP);
        final SortedMap<java.lang.String, java.lang.String> _tmpPropertiesMap;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPropertiesMap);
        _tmpPropertiesMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp_1);
        _item = new SberbankAnalyticsDataDBEntity(_tmpOwnId,_tmpMetaId,_tmpProfileId,_tmpIsSending,_tmpEventCategory,_tmpEventAction,_tmpEventType,_tmpValue,_tmpTimeStamp,_tmpGeoLatitude,_tmpGeoLongitude,_tmpCellularProvider,_tmpBatteryLevel,_tmpConnectionType,_tmpInternalIP,_tmpPropertiesMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all data rows regardless of is_sending.
   */
  @Override
  public int getSize() {
    final String _sql = "SELECT COUNT(*) FROM sba_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the 0 branch is taken only when the
      // cursor has no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every meta row with no filter or order; here _id is read as int.
   */
  @Override
  public List<SberbankAnalyticsMetaDBEntity> getAllMeta() {
    final String _sql = "SELECT * FROM sba_meta";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_map");
      // Pre-sized to the full row count, since the query has no LIMIT.
      final List<SberbankAnalyticsMetaDBEntity> _result = new ArrayList<SberbankAnalyticsMetaDBEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SberbankAnalyticsMetaDBEntity _item;
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpMetaMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMetaMap);
        _tmpMetaMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _item = new SberbankAnalyticsMetaDBEntity(_tmpOwnId,_tmpMetaMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Profile counterpart of getAllMeta, also unfiltered and unordered.
   */
  @Override
  public List<SberbankAnalyticsProfileDBEntity> getAllProfile() {
    final String _sql = "SELECT * FROM sba_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProfileMap = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_map");
      final List<SberbankAnalyticsProfileDBEntity> _result = new ArrayList<SberbankAnalyticsProfileDBEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SberbankAnalyticsProfileDBEntity _item;
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpProfileMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProfileMap);
        _tmpProfileMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _item = new SberbankAnalyticsProfileDBEntity(_tmpOwnId,_tmpProfileMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no meta row has this id; LIMIT 1 keeps the cursor to at most one row.
   */
  @Override
  public SberbankAnalyticsMetaDBEntity getMetaById(final int id) {
    final String _sql = "SELECT * FROM sba_meta WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_map");
      final SberbankAnalyticsMetaDBEntity _result;
      // moveToFirst returns false on an empty cursor, which is how a missing row turns into null.
      if (_cursor.moveToFirst()) {
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpMetaMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMetaMap);
        _tmpMetaMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _result = new SberbankAnalyticsMetaDBEntity(_tmpOwnId,_tmpMetaMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Profile counterpart of getMetaById, which returns null when the id is absent.
   */
  @Override
  public SberbankAnalyticsProfileDBEntity getProfileById(final int id) {
    final String _sql = "SELECT * FROM sba_profile WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProfileMap = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_map");
      final SberbankAnalyticsProfileDBEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpProfileMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProfileMap);
        _tmpProfileMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _result = new SberbankAnalyticsProfileDBEntity(_tmpOwnId,_tmpProfileMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the meta row with the greatest _id, or null when the table is empty: MAX over no rows
   * is NULL, and _id = NULL matches nothing.
   */
  @Override
  public SberbankAnalyticsMetaDBEntity getLastMeta() {
    final String _sql = "SELECT * FROM sba_meta WHERE _id = (SELECT MAX(_id) FROM sba_meta)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMetaMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_map");
      final SberbankAnalyticsMetaDBEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpMetaMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMetaMap);
        _tmpMetaMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _result = new SberbankAnalyticsMetaDBEntity(_tmpOwnId,_tmpMetaMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same greatest-_id lookup over sba_profile, which also returns null on an empty table.
   */
  @Override
  public SberbankAnalyticsProfileDBEntity getLastProfile() {
    final String _sql = "SELECT * FROM sba_profile WHERE _id = (SELECT MAX(_id) FROM sba_profile)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProfileMap = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_map");
      final SberbankAnalyticsProfileDBEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpOwnId;
        _tmpOwnId = _cursor.getInt(_cursorIndexOfOwnId);
        final SortedMap<java.lang.String, java.lang.String> _tmpProfileMap;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProfileMap);
        _tmpProfileMap = __analyticsPropertiesMapTypeConverter.reverse(_tmp);
        _result = new SberbankAnalyticsProfileDBEntity(_tmpOwnId,_tmpProfileMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
