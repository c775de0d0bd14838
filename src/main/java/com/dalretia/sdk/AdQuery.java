/*
 * Builds the GET request for one ad: the unit id, the shared targeting values and the session-wide
 * APP_CACHE map become query parameters on the fixed endpoint.
 */
package com.dalretia.sdk;

import com.dalretia.sdk.data.Globals;
import com.dalretia.sdk.util.Targeting;
import com.dalretia.sdk.util.XAPI;
import com.dalretia.sdk.util.aspects.DBGTrace;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

@DBGTrace
public class AdQuery
{

	public final static String ENDPOINT = "http://api.ads-service.example/new/query/sdk";

	public final static String LOGTAG = "AdQuery";

	public String unit;

	public HttpUriRequest getRequest()
	{
		XAPI xapi = new XAPI(ENDPOINT);

		xapi.q("unit", unit);
		xapi.q(Targeting.tgt);
		xapi.q(Globals.APP_CACHE);

		return new HttpGet(xapi.uri());
	}

}
