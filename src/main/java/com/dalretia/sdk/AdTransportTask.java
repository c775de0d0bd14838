/*
 * Performs one ad request off the UI thread and delivers the result to the controller.
 * doInBackground fetches the response, following a single 301 or 302 by hand, and stores a 200
 * response in the controller's configuration. It keeps the response only if the clear header is
 * absent and the class, parameters, type and placement headers are all present. onPostExecute
 * saves any APP_CACHE header for the session and passes the response to the view by class name, or
 * reports failure. Both stages first check that the task is not cancelled, is still current, and
 * that the controller exists and is not destroyed.
 */
package com.dalretia.sdk;

import android.os.AsyncTask;

import com.dalretia.sdk.data.Globals;
import com.dalretia.sdk.data.ResponseHeader;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.DownloadResponse;
import com.dalretia.sdk.util.Json;
import com.dalretia.sdk.util.URLConn;
import com.dalretia.sdk.util.aspects.DBGTrace;

import java.net.HttpURLConnection;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

@DBGTrace
public class AdTransportTask extends AsyncTask<HttpUriRequest, Void, DownloadResponse>
{

	public static final	String 				LOGTAG = "AdTransportTask";

	public final long serial;
	AdTransport transport;

	public AdTransportTask(AdTransport transport, long serial)
	{
		this.transport = transport;
		this.serial = serial;
	}

	@Override
	protected DownloadResponse doInBackground(HttpUriRequest... urls)
	{
		DownloadResponse response = null;
		
		try
		{
			// If this check fails, response stays null and null is returned.
			if (!isCancelled() && isCurrent() && transport.controller != null && !transport.controller.isDestroyed)
			{
				response = perform(urls[0]);
				
				// check for response status
				if (response == null || response.statusCode != 200)
				{
					// A null result reaches onPostExecute and is reported through adDidFail with
					// the fixed code 33.
					return null;				
				}
				
				// add response to configuration
				transport.controller.cfg.addResponse(response);
				
				// check for symbolic clear
				if (response.headers.containsKey(ResponseHeader.CLEAR.key))
				{
					return null;				
				}
				
				// check for required information
				if (!response.headers.containsKey(ResponseHeader.AD_CLASS.key))
				{
					return null;
				}
				
				if (!response.headers.containsKey(ResponseHeader.AD_PARAMETERS.key))
				{
					return null;
				}

				if (!response.headers.containsKey(ResponseHeader.AD_TYPE.key))
				{
					return null;
				}
				
				if (!response.headers.containsKey(ResponseHeader.AD_PLACEMENT.key))
				{
					return null;
				}

				// pass to on post execute
			}
		}
		catch (Exception e)
		{
			DBGLog.d(LOGTAG, e, "Exception during 'doInBackground' " + e.toString());
			// Any exception also ends in the failure path.
			return null;
		}
		
		return response;
	}

	protected DownloadResponse perform(HttpUriRequest query) throws Exception
	{
		// get the first response
		HttpURLConnection connection = null;
		
		try
		{
			connection = URLConn.Open(query);
			// Redirects are turned off so the first response's headers can be kept and merged.
			connection.setInstanceFollowRedirects(false);
			
			DownloadResponse response = new DownloadResponse(connection);
				
			// is it a redirect? If so, perform the redirect
			if (response.statusCode == HttpURLConnection.HTTP_MOVED_TEMP || response.statusCode == HttpURLConnection.HTTP_MOVED_PERM)
			{
				// keep the old headers alongside the new ones
				connection.disconnect();
				connection = URLConn.Open(new HttpGet(response.headers.get(ResponseHeader.LOCATION.key)));
				// Only this one hop is done by hand; this second request follows any further
				// redirects itself.
				connection.setInstanceFollowRedirects(true);
				Map<String, String> headers = response.headers;
				response = new DownloadResponse(connection);
				// Added last, so where both responses carry a header the first response's value
				// wins.
				response.headers.putAll(headers);
			}

			// done
			return response;				
		}
		finally
		{
			if (connection != null)
			{
				connection.disconnect();
			}
		}
	}

	@Override
	protected void onCancelled()
	{
		cleanup();
	}

	@Override
	protected void onPostExecute(DownloadResponse response)
	{
		// A stale or cancelled task leaves the controller untouched and only drops its transport
		// reference.
		if (isCancelled() || !isCurrent() || transport.controller == null || transport.controller.isDestroyed)
		{
			cleanup();
			return;
		}

		if (response != null)
		{
			try
			{
				// if APP_CACHE has been defined
				if (response.headers.containsKey(ResponseHeader.APP_CACHE.key))
				{
					// then store it for the session
					Globals.APP_CACHE = Json.jsonStringToMap(response.headers.get(ResponseHeader.APP_CACHE.key));
				}
				
			}
			catch (Exception e)
			{
				DBGLog.d(LOGTAG, e, "Exception during 'onPostExecute'");
			}
			
			String className = response.headers.get(ResponseHeader.AD_CLASS.key);

			// Cleared before loadLayer so a new load is accepted from then on.
			transport.controller.isLoading = false;
			transport.controller.view.loadLayer(className, response);

		}
		else
		{
			transport.controller.adDidFail(33);
		}
		
		// done, it's obsolete (in a good way) now
		cleanup();
	}
	
	/**
	 * Example: task 3 finishing after task 4 has started sees serial 4, not 3, and is treated as
	 * stale. After cleanup the transport is null, so this returns false.
	 */
	boolean isCurrent()
	{
		return transport != null && transport.serial == serial;
	}
	
	void cleanup()
	{
		transport = null;
	}	
	
}
