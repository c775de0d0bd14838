/*
 * Keeps at most one ad request running for its controller. Each query cancels the previous task
 * and starts a new one tagged with the next serial. A task compares its serial with the current
 * one, so results from a superseded request are dropped.
 */
package com.dalretia.sdk;

import com.dalretia.sdk.util.AsyncTasks;
import com.dalretia.sdk.util.DBGLog;
import com.dalretia.sdk.util.aspects.DBGTrace;

import org.apache.http.client.methods.HttpUriRequest;

@DBGTrace
public class AdTransport
{

	public	static	final	String				LOGTAG = "AdTransport";
	public	static	final	String 				HTML_RESPONSE_BODY_KEY = "Html-Response-Body";
	public	static	final	String 				REDIRECT_URL_KEY = "Redirect-Url";
	public	static	final	String 				SCROLLABLE_KEY = "Scrollable";
	public	static	final	String 				CLICKTHROUGH_URL_KEY = "Clickthrough-Url";

	public long serial = 0;

	public AdController controller;
	public AdTransportTask task;

	public AdTransport(AdController controller)
	{
		this.controller = controller;
	}

	public void query(HttpUriRequest query)
	{
		if (task != null) { task.cancel(true); }
		// Pre-increment: the first task gets serial 1.
		task = new AdTransportTask(this, ++serial);
		AsyncTasks.safeExecuteOnExecutor(task, new HttpUriRequest[]{query});
	}

	public void cancel()
	{
		if (task != null)
		{
			DBGLog.d(LOGTAG, "Canceling AdTransportTask #" + task.serial);
			task.cancel(true);
		}
	}

	public void destroy()
	{
		cancel();
		// Running tasks check for a null controller and skip their work.
		controller = null;
		task = null;
	}

}
