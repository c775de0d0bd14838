/*
 * Reads an HTTP connection's whole body, status code and first header values into one object.
 * Helpers then read a header as an integer, or the body as UTF-8 text or a bitmap. All network
 * work happens in the constructor, and the helpers only use the stored fields.
 */
package com.dalretia.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalretia.sdk.data.ResponseHeader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DownloadResponse implements Serializable {
	public final static String EXTRA_KEYX =  "AD-CONFIGURATION-DOWNLOAD-RESPONSE";

	public int                 statusCode;
	public Map<String, String> headers    = null;
	public byte[]              bytes      = new byte[0]; //so this is never null; initialize to empty by default
	public long                contentLength = 0;

	public DownloadResponse(HttpURLConnection urlConnection) throws Exception {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		BufferedInputStream inputStream = null;
		try {
			// Both streams are closed even if reading throws. The exception then leaves the
			// constructor and no object is built.
			inputStream = new BufferedInputStream(urlConnection.getInputStream());
			Streams.copyContent(inputStream, byteStream);
			this.bytes  = byteStream.toByteArray();
		} finally {
			Streams.closeStream(inputStream);
			Streams.closeStream(byteStream);
		}

		this.statusCode = urlConnection.getResponseCode();

		this.headers = new HashMap<String, String>();
		Map<String, List<String>> respHeaders = urlConnection.getHeaderFields();
		// Only the first value of each header name is kept. Names with an empty list or a null
		// first value are skipped.
		for(String key: respHeaders.keySet()) {
			if(respHeaders.get(key) != null && 
			   respHeaders.get(key).size() > 0 &&
			   respHeaders.get(key).get(0) != null) {
				this.headers.put(key, respHeaders.get(key).get(0));
			}
		}

		this.contentLength = this.bytes.length;
	}

	public Integer getIntegerHeader(ResponseHeader header) {
		NumberFormat fmt = NumberFormat.getInstance(Locale.US);
		fmt.setParseIntegerOnly(true);
		String v = headers.get(header.key);
		Integer ret = null;
		try {
			// A missing header makes v null and the trim throw, which gives null. Parsing uses US
			// grouping and stops at the first character that is not part of the number, so "1,024"
			// gives 1024, "42px" gives 42 and "12.7" gives 12, while "abc" gives null.
			Number n = fmt.parse(v.trim());
			ret = n.intValue();
		} catch(Exception ex) {
			ret = null;
		}
		return ret;
	}

	public int   getIntHeader(ResponseHeader header, int defaultValue) {
		Integer v = getIntegerHeader(header);
		return ((v != null) ? v : defaultValue);
	}

	public String asString() {
		String ret = null;
		try {
			ret = new String(bytes, "UTF-8");
		} catch(Exception ex) {
			ret = null;
		}
		return ret;
	}

	public Bitmap asBitmap() {
		// BitmapFactory returns null when the bytes, including an empty body, do not decode.
		Bitmap b = BitmapFactory.decodeByteArray(this.bytes, 0, this.bytes.length);
		return b;		
	}
	
}
