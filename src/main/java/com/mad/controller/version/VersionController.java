/*
 * Keeps three bundled script assets (ormma.js, ormma_bridge.js, mraid.js) as version/blob rows in
 * content providers and asks a remote server whether newer versions exist. checkForUpdates reads
 * the newest stored version of each asset through loadVersion, which stores the bundled asset at
 * version "0" when its provider has no rows. Any "0" starts a background thread that inserts the
 * bundled copies with fixed versions. At most once per 24 hours, tracked by "last_update" in the
 * "mad_sync" preferences, it builds a query URL from the collected versions and runs UpdateTask.
 * UpdateTask fetches JSON, passes each listed [url, version] pair to a VersionInserter and records
 * the check time.
 */
package com.mad.controller.version;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Assets;
import unnamed.Uris;
import unnamed.VersionInserter;

public final class VersionController {

	Context 	context;
	private String cachedUrl;
	private String cachedBlob;

	public VersionController(Context context) {
		this.context = context;
	}

	/**
	 * Provider queries run on the caller's thread. Seeding runs on a separate thread that nothing
	 * waits for, so the URL built later in this same call still carries "0" for those assets.
	 */
	public final void	checkForUpdates() {
		SharedPreferences 	preferences = context.getSharedPreferences("mad_sync", 0);
		int 				local_version = preferences.getInt("local_version", DEFAULT_VERSION);

		// Keyed by asset file name; each value is the newest stored version, or "0" when there is
		// no row or the version is null.
		HashMap			 	versionFetcher = new HashMap<String, String>();
		loadVersion(	versionFetcher, Uris.ORMMA.uri, OrmmaColumns.PROJECTION, ORMMA_FILE_NAME);
		loadVersion(	versionFetcher, Uris.ORMMA_BRIDGE.uri, OrmmaBridgeColumns.PROJECTION, ORMMA_BRIDGE_FILE_NAME );
		loadVersion(	versionFetcher, Uris.MRAID.uri, MraidColumns.PROJECTION, MRAID_FILE_NAME );

		if (hasMissingVersion(versionFetcher)) {
			seedInBackground(preferences);
		}

		Long last_update = preferences.getLong("last_update", 0l);
		Date now = new Date();

		// The interval is 86,400,000 ms. Because last_update defaults to 0, the first call on a
		// fresh install always schedules a check.
		if(now.getTime() - last_update >= 24*60*60*1000) {
			String url = buildUpdateUrl(versionFetcher);
			new UpdateTask( context ).execute( url );
		}
	}

	/**
	 * Returns true at the first value equal to "0". loadVersion never stores a null value, so
	 * equals cannot be called on null here.
	 */
	private static boolean hasMissingVersion(Map<String, String> map) {
		for (Entry<String, String> s : map.entrySet()) {
			if (s.getValue().equals("0")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Inserts one row per asset with versions 1.7, 1.7 and 1.6, then sets local_version to 1.
	 */
	private void seedInBackground(final SharedPreferences preferences) {
		new Thread(new Runnable() {
			@Override public void run() {
				insertBlob(ORMMA_FILE_NAME, Uris.ORMMA.uri, ORMMA_VERSION);
				insertBlob(ORMMA_BRIDGE_FILE_NAME, Uris.ORMMA_BRIDGE.uri, ORMMA_BRIDGE_VERSION);
				insertBlob(MRAID_FILE_NAME, Uris.MRAID.uri, MRAID_VERSION);
				preferences.edit().putInt("local_version", 1).commit();
			}
		}).start();
	}

	/**
	 * Does nothing when Assets.open returns null. A read IOException is swallowed, so that asset
	 * gets no row.
	 */
	private void insertBlob(String fileName, Uri uri, String version) {
		final InputStream is = Assets.open(fileName);
		if (is != null) {
			try {
				String blob = Assets.readString(is);

				// populate the row with the version/blob of the specific local asset
				ContentValues values = new ContentValues();
				values.put("version", version);
				values.put("blob", blob);
				context.getContentResolver().insert(uri, values);
			} catch (IOException e) {
			}
		}
	}

	/**
	 * For example, with ormma.js=1.7 and mraid.js=0 the result is
	 * "...needupdate?native_sdk=0.0.1&ormma.js=1.7&mraid.js=0&...&client=android". The asset
	 * parameters follow HashMap iteration order, and their values are appended without encoding.
	 */
	private String buildUpdateUrl( Map<String, String> versionFetcher ) {
		StringBuilder sb = new StringBuilder("https://update-server.example/needupdate?");
		sb.append( "native_sdk=" ).append(NATIVE_SDK_VERSION);
		for (Entry<String, String> version : versionFetcher.entrySet()) {
			appendParam( sb, version.getKey(), version.getValue() );
		}
		appendParam( sb, "client", "android" );
		return sb.toString();
	}

	/**
	 * Null values are left out entirely rather than written as "null".
	 */
	private static void appendParam( StringBuilder sb, String key, Object value ) {
		if( value != null ) {
			sb.append("&").append( key ).append( "=" ).append( value );
		}
	}

	/**
	 * doInBackground runs on a worker thread and onPostExecute on the main thread, so applyUpdates
	 * and the VersionInserter calls start from the main thread.
	 */
	static final class UpdateTask extends AsyncTask<String, Void, JSONObject> {

		private Context context;

		UpdateTask( Context context ) {
			this.context = context;
		}

		@Override
		protected JSONObject doInBackground( String... params ) {
			Thread.currentThread().setName("Version Loader Async Task");

			JSONObject updates = null;
			String url = params[0];
			try {
				String blob = readUrl( url );
				updates = new JSONObject( blob );
			} catch (IOException e) {

			} catch( JSONException e ) {

			}
			return updates;
		}

		@Override
		protected void onPostExecute( JSONObject result ) {
			applyUpdates( result );
		}

		/**
		 * Expects a body such as {"update_data": {...}}. If the result is null or update_data is
		 * missing, it returns before last_update is written, so the next checkForUpdates tries
		 * again.
		 */
		private void applyUpdates( JSONObject updates ) {
			if( updates == null ) {
				return;
			}
			JSONObject update_data = null;
			try {
				if(updates.has("update_data")) {
					update_data = updates.getJSONObject("update_data");
				}

				if( update_data == null ) {
					return;
				}
			} catch( JSONException e ) {
				return;
			}

			downloadUpdates( update_data );

			// the check time is recorded even when a download request failed
			context.getSharedPreferences("mad_sync", 0).edit().putLong("last_update", new Date().getTime()).commit();
		}

		/**
		 * Each asset key is optional. All three share one try, so a JSONException for one asset
		 * skips any assets after it.
		 */
		private void downloadUpdates( JSONObject update_data ) {
			try {
				if( update_data.has(ORMMA_FILE_NAME) ) {
					downloadVersion(update_data, ORMMA_FILE_NAME, Uris.ORMMA.uri);
				}

				if( update_data.has( ORMMA_BRIDGE_FILE_NAME ) ) {
					downloadVersion(update_data, ORMMA_BRIDGE_FILE_NAME, Uris.ORMMA_BRIDGE.uri);
				}

				if( update_data.has( MRAID_FILE_NAME ) ) {
					downloadVersion(update_data, MRAID_FILE_NAME, Uris.MRAID.uri);
				}

			} catch( JSONException e ) {
				e.printStackTrace();
			}
		}

		private void downloadVersion(JSONObject verData, String fileName, Uri uri) throws JSONException {
			JSONArray arr = verData.getJSONArray(fileName);

			VersionInserter inserter = new VersionInserter(context, uri);
			requestDownload(arr, inserter);
		}

		private static void requestDownload(JSONArray arr, VersionInserter inserter) throws JSONException {
			if(arr.length() == 2) {
				String version = arr.getString(1);
				String url = arr.getString(0);
				inserter.execute(url, version);
			}
		}

		/**
		 * Spaces become %20. Only https URLs are fetched; any other URL returns null. The stream
		 * is closed before the connection is disconnected.
		 */
		private static String readUrl(String urlString) throws IOException {
			urlString = urlString.replaceAll(" ", "%20");
			String data = null;
			if(urlString.startsWith("https://")) {
				URL url = new URL(urlString);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				try {
					urlConnection.setRequestMethod("GET");
					urlConnection.setUseCaches(false);
					InputStream in = urlConnection.getInputStream();
					try {
						data = Assets.readString(in);
					} finally {
						in.close();
					}
				} finally {
					try {
						urlConnection.disconnect();
					} catch (Exception e) {}
				}
			}
			return data;
		}
	}


	/**
	 * Takes column 0 (the "version" projection) of the last row. When the cursor is null or empty,
	 * it stores the bundled asset at "0" and the map gets "0".
	 */
	private void loadVersion(Map<String, String> map, Uri uri,
			String[] projection, String fileName) {
		final Cursor c = context.getContentResolver().query(uri, projection, null, null, null);
		String version = null;
		if(c == null || c.getCount() == 0) {
			if (c != null) {
				c.close();
			}
			insertDefaultBlob(fileName, uri);
		} else {
			c.moveToLast();
			version = c.getString(0);
			c.close();
		}
		if (version == null) {
			map.put(fileName, "0");
		} else {
			map.put(fileName, version);
		}
	}

	/**
	 * Runs the same query as loadVersion but returns null instead of "0" when no version is
	 * stored.
	 */
	private String queryVersion(Uri uri, String[] projection, String fileName) {
		final Cursor c = context.getContentResolver().query(uri, projection, null, null, null);
		String version = null;
		if(c == null || c.getCount() == 0) {
			final InputStream is = Assets.open(fileName);
			if (is != null) {
				try {
					String blob = Assets.readString(is);
					ContentValues values = new ContentValues();
					values.put("version", "0");
					values.put("blob", blob);
					context.getContentResolver().insert(uri, values);
				} catch(IOException ex) {
				}
			}
		} else {
			c.moveToLast();
			version = c.getString(0);
			c.close();
		}
		
		return version;
	}

	/**
	 * Version "0" is the value hasMissingVersion looks for to trigger seeding.
	 */
	private void insertDefaultBlob(String fileName, Uri uri) {
		final InputStream is = Assets.open(fileName);
		if (is != null) {
			try {
				String blob = Assets.readString(is);
				ContentValues values = new ContentValues();
				values.put("version", "0");
				values.put("blob", blob);
				context.getContentResolver().insert(uri, values);
			} catch(IOException ex) {
			}
		}
	}

	/**
	 * Sent as the native_sdk query parameter.
	 */
	private static final String NATIVE_SDK_VERSION = "0.0.1";

	private static String ORMMA_FILE_NAME = "ormma.js";
	private static String ORMMA_BRIDGE_FILE_NAME = "ormma_bridge.js";
	private static String MRAID_FILE_NAME = "mraid.js";
	/**
	 * Versions written by seedInBackground for the bundled assets.
	 */
	private static String ORMMA_VERSION = "1.7";
	private static String ORMMA_BRIDGE_VERSION = "1.7";
	private static String MRAID_VERSION = "1.6";

	/**
	 * Fallback value when reading local_version from preferences.
	 */
	private static final int DEFAULT_VERSION = 0;

	/**
	 * Each projection has the single column "version", which is why the readers use index 0.
	 */
	interface OrmmaColumns {
		int VERSION_INDEX = 0;
		String[] PROJECTION = { "version" };
	}

	interface OrmmaBridgeColumns {
		int VERSION_INDEX = 0;		
		String[] PROJECTION = { "version" };
	}

	interface MraidColumns {
		int VERSION_INDEX = 0;
		String[] PROJECTION = { "version" };
	}

	interface BuilderColumns {
		int VERSION_INDEX = 0;		
		String[] PROJECTION = { "version" };
	}

	interface EventReporterColumns {
		int VERSION_INDEX = 0;		
		String[] PROJECTION = { "version" };
	}
}
