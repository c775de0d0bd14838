/*
 * Maps four URI paths, under an authority built from the package name, to four version tables and
 * serves query, delete, insert and update on them. onCreate sets AUTHORITY and builds the
 * UriMatcher and the database helper, so every other method needs it to have run first. Filtering
 * goes through VersionQuery. Insert and update first call delete with no selection, then add the
 * given values as a new row and notify observers of the URI. Unknown URIs raise
 * UnsupportedOperationException.
 */
package com.mad.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.Uris;
import unnamed.VersionQuery;

public class MadProvider extends ContentProvider {
	private MadDatabase database;
	private UriMatcher  uriMatcher;

	/**
	 * Static and assigned only in onCreate, so it is null before the provider is created;
	 * buildUriMatcher reads it at call time.
	 */
	public static String AUTHORITY;

	/**
	 * Codes returned by uriMatcher; each switch below turns them into a table name.
	 */
	private static final int ORMMA_MATCH_CODE = 100;
	private static final int ORMMA_BRIDGE_MATCH_CODE = 200;
	private static final int MRAID_MATCH_CODE = 300;
	private static final int BUILDER_MATCH_CODE = 400;

	/**
	 * Builds the same four mappings as onCreate from the current AUTHORITY value.
	 */
	private static UriMatcher buildUriMatcher() {
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		matcher.addURI(AUTHORITY, "ormma", ORMMA_MATCH_CODE);
		matcher.addURI(AUTHORITY, "ormma_bridge", ORMMA_BRIDGE_MATCH_CODE);
		matcher.addURI(AUTHORITY, "mraid", MRAID_MATCH_CODE);
		matcher.addURI(AUTHORITY, "builder", BUILDER_MATCH_CODE);
		return matcher;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		final SQLiteDatabase db = database.getWritableDatabase();

		final int match = uriMatcher.match(uri);
		VersionQuery builder = new VersionQuery();

		int retVal = 0;

		// The match only picks the table; selection and selectionArgs pass unchanged to
		// VersionQuery, and its delete count is returned.
		switch (match) {
		case ORMMA_MATCH_CODE:
			builder.table = "ormma_versions";
			retVal = builder.where(selection, selectionArgs).delete(db);
			break;
		case ORMMA_BRIDGE_MATCH_CODE:
			builder.table = "ormma_bridge_versions";
			retVal = builder.where(selection, selectionArgs).delete(db);
			break;
		case MRAID_MATCH_CODE:
			builder.table = "mraid_versions";
			retVal = builder.where(selection, selectionArgs).delete(db);
			break;
		case BUILDER_MATCH_CODE:
			builder.table = "builder_versions";
			retVal = builder.where(selection, selectionArgs).delete(db);
			break;
		default:
			throw new UnsupportedOperationException("Unknown uri: " + uri);
		}

		return retVal;
	}

	@Override
	public String getType(Uri uri) {
		String retType = null;

		final int match = uriMatcher.match(uri);
		// Each known path reports a single-item MIME type.
		switch (match) {
		case ORMMA_MATCH_CODE:
			retType = "vnd.android.cursor.item/vnd.mad.madsdk.ormma";
			break;
		case ORMMA_BRIDGE_MATCH_CODE:
			retType = "vnd.android.cursor.item/vnd.mad.madsdk.ormma_bridge";
			break;
		case MRAID_MATCH_CODE:
			retType = "vnd.android.cursor.item/vnd.mad.madsdk.mraid";
			break;
		case BUILDER_MATCH_CODE:
			retType = "vnd.android.cursor.item/vnd.mad.madsdk.builder";
			break;
		default:
			throw new UnsupportedOperationException("Unknown uri: " + uri);
		}

		return retType;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Runs before the match, so an unknown URI fails inside delete with the same exception
		// before any insert.
		delete(uri, null, null);
		final SQLiteDatabase db = database.getWritableDatabase();
		final int match = uriMatcher.match(uri);

		Uri retUri = null;

		switch (match) {
		case ORMMA_MATCH_CODE: {
			// insertOrThrow raises SQLException on failure instead of returning -1, so a failed
			// insert skips notifyChange.
			db.insertOrThrow("ormma_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			// Returns the table's Uris constant, not a URI for the new row.
			retUri = Uris.ORMMA.uri;
			break;
		}
		case ORMMA_BRIDGE_MATCH_CODE: {
			db.insertOrThrow("ormma_bridge_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			retUri = Uris.ORMMA_BRIDGE.uri;
			break;
		}
		case MRAID_MATCH_CODE: {
			db.insertOrThrow("mraid_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			retUri = Uris.MRAID.uri;
			break;
		}
		case BUILDER_MATCH_CODE: {
			db.insertOrThrow("builder_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			retUri = Uris.BUILDER.uri;
			break;
		}
		default:
			throw new UnsupportedOperationException("Unknown uri: " + uri);
		}

		return retUri;
	}

	@Override
	public boolean onCreate() {
		Context context = getContext();

		// Set before the matcher is built because addURI takes the authority; a package
		// com.example.app gives com.example.app.mad.provider.
		AUTHORITY = getContext().getPackageName() + ".mad.provider";

		UriMatcher  localUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		localUriMatcher.addURI(AUTHORITY, "ormma", ORMMA_MATCH_CODE);
		localUriMatcher.addURI(AUTHORITY, "ormma_bridge", ORMMA_BRIDGE_MATCH_CODE);
		localUriMatcher.addURI(AUTHORITY, "mraid", MRAID_MATCH_CODE);
		localUriMatcher.addURI(AUTHORITY, "builder", BUILDER_MATCH_CODE);

		uriMatcher = localUriMatcher;
		// The helper opens the database lazily on the first getReadableDatabase or
		// getWritableDatabase call, which is when MadDatabase.onCreate creates the tables.
		database = new MadDatabase(context);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A readable database is enough here; projection and sortOrder go to VersionQuery along
		// with the selection.
		final SQLiteDatabase db = database.getReadableDatabase();
		final int match = uriMatcher.match(uri);

		Cursor retCursor = null;
		VersionQuery builder = new VersionQuery();

		switch (match) {
		case ORMMA_MATCH_CODE: {
			builder.table = "ormma_versions";
			retCursor = builder.where(selection, selectionArgs).query(db, projection, sortOrder);
			break;
		}
		case ORMMA_BRIDGE_MATCH_CODE: {
			builder.table = "ormma_bridge_versions";
			retCursor = builder.where(selection, selectionArgs).query(db, projection, sortOrder);
			break;
		}
		case MRAID_MATCH_CODE: {
			builder.table = "mraid_versions";
			retCursor = builder.where(selection, selectionArgs).query(db, projection, sortOrder);
			break;
		}
		case BUILDER_MATCH_CODE: {
			builder.table = "builder_versions";
			retCursor = builder.where(selection, selectionArgs).query(db, projection, sortOrder);
			break;
		}
		default:
			throw new UnsupportedOperationException("Unknown uri: " + uri);
		}

		return retCursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Ignores selection and selectionArgs: like insert, it calls delete with no selection and
		// inserts values as a new row, and it returns 1 whatever rows existed.
		delete(uri, null, null);
		final SQLiteDatabase db = database.getWritableDatabase();
		final int match = uriMatcher.match(uri);

		int retVal = 1;

		switch (match) {
		case ORMMA_MATCH_CODE: {
			db.insertOrThrow("ormma_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		}
		case ORMMA_BRIDGE_MATCH_CODE: {
			db.insertOrThrow("ormma_bridge_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		}
		case MRAID_MATCH_CODE: {
			db.insertOrThrow("mraid_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		}
		case BUILDER_MATCH_CODE: {
			db.insertOrThrow("builder_versions", null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		}
		default:
			throw new UnsupportedOperationException("Unknown uri: " + uri);
		}

		return retVal;
	}
}
