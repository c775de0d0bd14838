/*
 * Creates the SQLite schema behind the content provider: five tables with one shared layout, each
 * holding script blobs keyed by an autoincrement id with a required text version.
 */
package com.mad.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MadDatabase extends SQLiteOpenHelper {

	private static volatile MadDatabase instance = null;

	private static final String LOG_TAG = "MadDatabase";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the database file and calls
	 * onUpgrade when it is higher; onUpgrade has an empty body, so existing tables stay as they
	 * are.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "MadDatabase";
	private final static int SCHEMA_VERSION = 1;

	public MadDatabase(Context ctx) {
		super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/** {@inheritDoc} */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created. The NOT NULL version column means
		// every insert must supply version, as the controller's inserts do.
		db.execSQL("CREATE TABLE ormma_versions ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "blob BLOB,"
				+ "version TEXT NOT NULL,"
				+ "timestampTEXT,"
				+ "updated TEXT)");

		db.execSQL("CREATE TABLE ormma_bridge_versions ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "blob BLOB,"
				+ "version TEXT NOT NULL,"
				+ "timestampTEXT,"
				+ "updated TEXT)");

		db.execSQL("CREATE TABLE mraid_versions ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "blob BLOB,"
				+ "version TEXT NOT NULL,"
				+ "timestampTEXT,"
				+ "updated TEXT)");

		db.execSQL("CREATE TABLE builder_versions ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "blob BLOB,"
				+ "version TEXT NOT NULL,"
				+ "timestampTEXT,"
				+ "updated TEXT)");

		db.execSQL("CREATE TABLE event_reporter_versions ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "blob BLOB,"
				+ "version TEXT NOT NULL,"
				+ "timestampTEXT,"
				+ "updated TEXT)");
	}

	/** {@inheritDoc} */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
