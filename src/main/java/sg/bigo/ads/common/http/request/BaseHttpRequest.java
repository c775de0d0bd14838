/*
 * Describes an HTTP request before it is sent: a target that supplies the URL, a request id, a
 * timeout and a header map that holds several values per name. Its hooks for method, body, content
 * type, payload, priority, caching and prepare default to a plain GET with no body, and subclasses
 * may override them. The constructor adds the request-id and user-agent headers.
 */
package sg.bigo.ads.common.http.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import sg.bigo.ads.common.device.DeviceUtils;
import sg.bigo.ads.common.http.RequestPayload;
import sg.bigo.ads.common.http.RequestTarget;

public abstract class BaseHttpRequest<T extends RequestTarget> {

    @Nullable
    public Executor executor;

    public final int requestId;

    public final T target;

    public final boolean flag;

    public long timeoutMs;

    /** Header name to its set of values. */
    public final Map<String, Set<String>> headers;

    public BaseHttpRequest(int i2, @NonNull T t2, boolean z, Context context) {
        this.requestId = i2;
        this.target = t2;
        this.flag = z;
        // Default timeout of 15 seconds; the field is not final, so callers can change it after
        // construction.
        this.timeoutMs = 15000L;
        this.headers = new HashMap<>();
        addHeader("BIGO-Ad-Request-Id", String.valueOf(i2));
        addHeader("User-Agent", DeviceUtils.getUserAgent(context));
    }

    @NonNull
    private Set<String> getHeaderValues(@NonNull String str) {
        // On first use of a name, an empty set is created and stored, so clearHeader on an unknown
        // name leaves an empty entry in the map.
        Set<String> hashSet = this.headers.get(str);
        if (hashSet == null) {
            hashSet = new HashSet<>();
            this.headers.put(str, hashSet);
        }
        return hashSet;
    }

    public final void addHeader(String str, String str2) {
        // Null or empty names and values are dropped without error; for example, a blank user
        // agent adds no header.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            getHeaderValues(str).add(str2);
        }
    }

    @Nullable
    public byte[] getBody() {
        return null;
    }

    @Nullable
    public String getContentType() {
        return null;
    }

    public int getPriority() {
        return -1;
    }

    public boolean shouldCache() {
        return false;
    }

    @NonNull
    public final String getUrl() {
        return this.target.getUrl();
    }

    public void prepare() {
    }

    public final void clearHeader(String str) {
        getHeaderValues(str).clear();
    }

    @NonNull
    public String getMethod() {
        return "GET";
    }

    @Nullable
    public RequestPayload getPayload() {
        return null;
    }
}
