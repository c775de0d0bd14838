/*
 * Builds the OkHttp call lazily from the factory and request, then runs it once, either
 * synchronously through execute, whose answer goes through parseResponse, or asynchronously
 * through enqueue. The executed flag is guarded by this object's lock and makes a second execute
 * or enqueue throw. The volatile canceled flag lets cancel take effect whether it comes before or
 * after the raw call exists. clone gives a fresh, unexecuted call with the same request and
 * converter.
 */
package http;

import app.sdk.internal.MultiTaskHolder;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * A Retrofit call over one OkHttp call: the body of a 2xx answer goes through the converter, other
 * answers keep their error body (Retrofit's OkHttp call).
 */
public final class HttpServiceCall implements Call {
    private final okhttp3.Call.Factory callFactory;
    private final Request originalRequest;
    private final Converter<ResponseBody, ?> responseConverter;
    /**
     * Created on first need by rawCall(); cancel and isCanceled read it without creating it.
     */
    private okhttp3.Call rawCall;
    private volatile boolean canceled;
    private boolean executed;

    public HttpServiceCall(okhttp3.Call.Factory callFactory, Request request, Converter<ResponseBody, ?> responseConverter) {
        this.callFactory = callFactory;
        this.originalRequest = request;
        this.responseConverter = responseConverter;
    }

    /**
     * The method is synchronized, so two threads never create two raw calls for one request.
     */
    private synchronized okhttp3.Call rawCall() {
        if (rawCall == null) {
            rawCall = callFactory.newCall(originalRequest);
        }
        return rawCall;
    }

    @Override
    public void enqueue(Callback callback) {
        okhttp3.Call call;
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
            call = rawCall();
        }
        // Checked after the lock is released: a cancel that came before the raw call existed only
        // set the flag, so it is applied here before the call starts.
        if (canceled) {
            call.cancel();
        }
        call.enqueue(new MultiTaskHolder(9, callback, this));
    }

    @Override
    public Response execute() throws IOException {
        okhttp3.Call call;
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
            call = rawCall();
        }
        if (canceled) {
            call.cancel();
        }
        return parseResponse(call.execute());
    }

    public Response parseResponse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        MediaType contentType = rawBody.contentType();
        long contentLength = rawBody.contentLength();
        // The body is read below; the response kept by Retrofit carries an empty one of the same type.
        rawResponse = rawResponse.newBuilder().body(ResponseBody.create(new Buffer(), contentType, contentLength)).build();
        int code = rawResponse.code();
        // Any code outside 200–299 is an error, for example a 404. The whole body is buffered so
        // the error text can still be read after the raw body is closed.
        if (code < 200 || code >= 300) {
            try {
                Buffer buffer = new Buffer();
                rawBody.source().readAll(buffer);
                return Response.error(ResponseBody.create(buffer, contentType, contentLength), rawResponse);
            } finally {
                rawBody.close();
            }
        }
        // 204 and 205 carry no content, so the success has a null body and the converter is not
        // called.
        if (code == 204 || code == 205) {
            rawBody.close();
            return Response.success(null, rawResponse);
        }
        try {
            // The converter reads the raw body; the finally closes it even when conversion throws.
            return Response.success(responseConverter.convert(rawBody), rawResponse);
        } finally {
            rawBody.close();
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        // Set before the raw call is read, so an enqueue or execute that has not yet built its
        // call still sees the flag and cancels.
        canceled = true;
        okhttp3.Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    @Override
    public HttpServiceCall clone() {
        return new HttpServiceCall(callFactory, originalRequest, responseConverter);
    }

    @Override
    public synchronized Request request() {
        return rawCall().request();
    }

    @Override
    public synchronized Timeout timeout() {
        return rawCall().timeout();
    }
}
