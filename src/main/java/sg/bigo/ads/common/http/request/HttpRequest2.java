/*
 * A concrete request that keeps the base GET behaviour. Its constructors chain down to the base
 * one, take a fresh id from RequestIdGenerator when none is given, and pass false for the flag by
 * default.
 */
package sg.bigo.ads.common.http.request;

import android.content.Context;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.http.RequestTarget;
import sg.bigo.ads.common.sequence.RequestIdGenerator;

public final class HttpRequest2<T extends RequestTarget> extends BaseHttpRequest<T> {

    public HttpRequest2(@NonNull T t2, Context context) {
        this(RequestIdGenerator.nextId(), t2, context);
    }

    @Override
    @NonNull
    public final String getMethod() {
        return super.getMethod();
    }

    public HttpRequest2(int i2, @NonNull T t2, boolean z, Context context) {
        super(i2, t2, z, context);
    }

    public HttpRequest2(int i2, @NonNull T t2, Context context) {
        this(i2, t2, false, context);
    }
}
