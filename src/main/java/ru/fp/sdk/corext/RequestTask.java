/*
 * RequestTask runs one HTTPS exchange over a connection it is given, in one of two modes chosen by
 * `kind` when it is built. Mode 0 connects, asks a check whether to go on, writes the body, and
 * maps the status code and a string field of the JSON reply to a result object; it reports
 * failures through an error callback. Mode 1 connects, asks an action whether to go on, writes the
 * body, and hands timing and reading to a helper; it reports failures through the logger. `create`
 * copies every field into a fresh instance with a new continuation, and `invoke` calls `create`
 * and then `invokeSuspend`, which sends control to the mode's method. Both modes disconnect the
 * connection in a `finally`, so every return and every rethrow closes it.
 */
package ru.fp.sdk.corext;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import ru.fp.sdk.corext.global.NetworkErrorInfo;

/**
 * Every field is final and is set only by a constructor, so one instance always describes the same
 * request; `create` makes a new instance rather than changing this one.
 */
public final class RequestTask extends pj.i implements xj.p_2 {
    /**
     * The mode: 0 from the first constructor, 1 from the second. `create` and `invokeSuspend` use
     * it to pick a branch and assume the `subject` and `handler` casts that go with it.
     */
    public final int kind;
    /**
     * In mode 0 this tag goes into `ProxyIOErrorResult`, and in mode 1 it goes to
     * `readTimedResponse`; neither mode adds it to messages.
     */
    public final String requestTag;
    /**
     * These are the raw bytes written to the connection's output stream after the go-ahead check
     * passes. Neither mode changes or copies the array.
     */
    public final byte[] requestData;
    /**
     * The connection must still be unconnected when the task runs, because both modes call
     * `connect()` themselves. Both modes disconnect it in `finally`, so one task cannot reuse it.
     */
    public final HttpsURLConnection connection;
    /**
     * This may be null. When it is set, an `IOException` becomes a proxy-specific result that
     * carries this proxy, instead of the generic failure result.
     */
    public final Proxy usedProxy;
    /**
     * Holds a `ConnectionCheck` in mode 0 and a `URL` in mode 1. The methods cast it without
     * checking, so pairing it with the wrong `kind` throws `ClassCastException` when the task
     * runs.
     */
    public final Serializable subject;
    /**
     * Holds an `ErrorCallback` in mode 0 and a `ConnectionAction` in mode 1. Like `subject`, it is
     * cast by `kind` with no check.
     */
    public final Object handler;

    /**
     * Builds a mode 0 task: the check goes into `subject` and the error callback into `handler`.
     */
    public RequestTask(String requestTag, byte[] requestData, HttpsURLConnection connection, Proxy usedProxy,
            ConnectionCheck check, ErrorCallback errorCallback, nj.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.requestTag = requestTag;
        this.requestData = requestData;
        this.connection = connection;
        this.usedProxy = usedProxy;
        this.subject = check;
        this.handler = errorCallback;
    }

    /**
     * Builds a mode 1 task. The parameter order differs from the mode 0 constructor (URL first,
     * tag third), and `create` depends on that order.
     */
    public RequestTask(URL url, byte[] requestData, String requestTag, HttpsURLConnection connection, Proxy usedProxy,
            ConnectionAction action, nj.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.subject = url;
        this.requestData = requestData;
        this.requestTag = requestTag;
        this.connection = connection;
        this.usedProxy = usedProxy;
        this.handler = action;
    }

    /**
     * Mode 0 body. It returns `RejectedResult` when the check refuses and `ErrorBehavior` for
     * status 500 to 505. It returns `HttpErrorResult` for any other non-200 status, `EmptyResult`
     * when there is no usable level, and `LogConfig` when the level parses. On a thrown error it
     * returns `ProxyIOErrorResult` or `FailureResult`. It rethrows only `CancellationException`.
     */
    private final Object sendConfigRequest(Object result) {
        // The incoming result is given to `jj.a_2.f` before any network work; apart from that it
        // is not read.
        jj.a_2.f(result);
        String tag = requestTag;
        HttpsURLConnection conn = connection;
        ConnectionCheck check = (ConnectionCheck) subject;
        ErrorCallback errorCallback = (ErrorCallback) handler;
        try {
            // The connection is opened first because the check below receives the connected
            // object; a failure here goes to the outer catch.
            conn.connect();
            // If the check returns false, the request is abandoned before any body is written, the
            // callback gets a message built from the connection's URL, and no cause is passed.
            if (!(Boolean) check.invoke(conn)) {
                // Each string keeps one byte, then skips as many bytes as the next list entry says.
                byte[] titleBytes = {76, 82, -99, 111, 31, 106, 103, 52, 19, 34, 65, 100, 89, 103, -17, -38,
                        101, 117, 122, 57, 110, 46, 87, 116, 40, -70, -78, -51};
                // There are 8 skip counts. Once they are used up, every remaining byte up to the
                // bound would be kept in turn.
                List titleSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(2), pj.f.b(3), pj.f.b(2),
                        pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(4)});
                ArrayList titleKept = new ArrayList<>();
                int titlePos = 0;
                int titleSkip = 0;
                // The bound equals the array length, 28. `titlePos` is tested before each read, so
                // a skip that lands past the end just ends the loop. With skips 2, 2, 3, the kept
                // indexes start 0, 3, 6, 10.
                while (titlePos < 28) {
                    titleKept.add(pj.f.a(titleBytes[titlePos]));
                    titlePos++;
                    if (titleSkip < titleSkips.size()) {
                        titlePos += ((Number) titleSkips.get(titleSkip)).intValue();
                        titleSkip++;
                    }
                }
                String title = new String(kj.u_2.p1(titleKept), nm.a_2.a);
                // The message is the text from `prefixBytes`, then `conn.getURL()`, then the text
                // from `suffixBytes`, joined in that order.
                StringBuilder builder = new StringBuilder();
                byte[] prefixBytes = {83, 101, -44, 54, 83, 125, 58, -53, 76, -44, -42, -109, 32, 104, -31, 75,
                        -51, 112, 96, -94, 105, 7, 23, 18, -110, 110, -32, -29, 93, 59, 110, -25, -103,
                        122, 105, -37, -70, -45, -108, 110, -33, 74, 1, 103, 71, -24, 32, 13, 84, 99,
                        -48, 111, 54, -18, 104, 71, 98, 4, 101, -126, -10, 83, -15, 99, 116, 93, -94,
                        107, 13, -98, 123, 81, 32, 54, 0, 32, -8, 102, -70, 76, -56, 94, 111, 81, 85,
                        94, 114, -33, 19, -101, 76, 32, 26, -91, 75, 108};
                List prefixSkips = zj.a_2.T(new Integer[]{pj.f.b(3), pj.f.b(3), pj.f.b(3), pj.f.b(4),
                        pj.f.b(2), pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(2),
                        pj.f.b(2), pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(4),
                        pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(4)});
                ArrayList prefixKept = new ArrayList<>();
                int prefixSkip = 0;
                int prefixPos = 0;
                // The same keep-one-then-skip rule applies here over 96 bytes with 22 skip counts.
                // The first skips are 3, 3, 3, 4, so the kept indexes start 0, 4, 8, 12, 17.
                while (prefixPos < 96) {
                    prefixKept.add(pj.f.a(prefixBytes[prefixPos]));
                    prefixPos++;
                    if (prefixSkip < prefixSkips.size()) {
                        prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                        prefixSkip++;
                    }
                }
                StringBuilder withUrl = builder.append(new String(kj.u_2.p1(prefixKept), nm.a_2.a))
                        .append(conn.getURL());
                byte[] suffixBytes = {32, 99, 65, -30, 102, 90, -116, 88, 97, -12, -108, 105, -74, 58, 108, 72,
                        -18, 67, 3, 101, 105, 98, -23, -5, 100, -24, -123};
                List suffixSkips = zj.a_2.T(new Integer[]{pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(2),
                        pj.f.b(4), pj.f.b(4), pj.f.b(2)});
                ArrayList suffixKept = new ArrayList<>();
                int suffixPos = 0;
                int suffixSkip = 0;
                // There are 27 bytes and 7 skips. With 3 and 3 first, indexes 0, 4 and 8 are kept
                // first.
                while (suffixPos < 27) {
                    suffixKept.add(pj.f.a(suffixBytes[suffixPos]));
                    suffixPos++;
                    if (suffixSkip < suffixSkips.size()) {
                        suffixPos += ((Number) suffixSkips.get(suffixSkip)).intValue();
                        suffixSkip++;
                    }
                }
                // A null third argument marks this refusal as having no exception, unlike the
                // failure branches below.
                errorCallback.invoke(title, withUrl.append(new String(kj.u_2.p1(suffixKept), nm.a_2.a)).toString(),
                        null);
                // Returning here still runs the `finally`, so the connection is disconnected even
                // though no body was sent.
                return RejectedResult.INSTANCE;
            }
            // The body is written only after the check passes. Getting the stream or writing to it
            // can throw, and any such error goes to the outer catch.
            OutputStream outputStream = conn.getOutputStream();
            byte[] body = requestData;
            // On this branch a write failure is passed with the stream to `com.bumptech.glide.d.j`
            // and then rethrown unchanged. After a successful write the same helper gets null and
            // the stream.
            if (outputStream instanceof AutoCloseable) {
                try {
                    outputStream.write(body);
                    outputStream.flush();
                } catch (Throwable writeError) {
                    com.bumptech.glide.d.j(writeError, outputStream);
                    throw writeError;
                }
                com.bumptech.glide.d.j(null, outputStream);
            } else {
                try {
                    outputStream.write(body);
                    outputStream.flush();
                } catch (Throwable writeError) {
                    // If closing fails after a write failure, the close error is handed to
                    // `jj.a_2.b` and its result is dropped, so the write error is the one thrown;
                    // cancellation still goes through.
                    try {
                        outputStream.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable closeError) {
                        jj.a_2.b(closeError);
                    }
                    throw writeError;
                }
                // A close failure after a successful write is absorbed the same way, so a clean
                // write goes on to read the status.
                try {
                    outputStream.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable closeError) {
                    jj.a_2.b(closeError);
                }
            }
            // Only exactly 200 counts as success; any other code, including other 2xx codes, takes
            // one of the two error returns.
            int responseCode = conn.getResponseCode();
            if (responseCode != 200) {
                // The range is 500 to 505 inclusive. For example, 503 gives `ErrorBehavior`, while
                // 404 or 506 falls through to `HttpErrorResult`. Both paths first pass the
                // connection to `reportErrorStream`.
                if (500 <= responseCode && responseCode < 506) {
                    PayloadBuilder.reportErrorStream(conn);
                    return ErrorBehavior.INSTANCE;
                }
                PayloadBuilder.reportErrorStream(conn);
                return HttpErrorResult.INSTANCE;
            }
            Object value;
            try {
                // A null reply ends the task with `EmptyResult` and calls no callback, so an empty
                // body is not treated as an error.
                String response = PayloadBuilder2.readResponse(conn);
                if (response == null) {
                    return EmptyResult.INSTANCE;
                }
                // Malformed JSON throws here. A missing key in `getString` below also throws. Both
                // are caught by the inner handler and stored in `value` rather than ending the
                // method.
                JSONObject json = new JSONObject(response);
                byte[] keyBytes = {108, -8, 81, 104, -125, 101, 31, -76, -118, -61, 118, -100, 96,
                        -36, 32, 101, -27, 81, 11, 108, 19, 47};
                // There are 22 bytes and 5 skips, all four or less. With 4, 4, 4 first, the kept
                // indexes start 0, 5, 10, 15.
                List keySkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(3),
                        pj.f.b(2)});
                ArrayList keyKept = new ArrayList<>();
                int keyPos = 0;
                int keySkip = 0;
                while (keyPos < 22) {
                    keyKept.add(pj.f.a(keyBytes[keyPos]));
                    keyPos++;
                    if (keySkip < keySkips.size()) {
                        keyPos += ((Number) keySkips.get(keySkip)).intValue();
                        keySkip++;
                    }
                }
                value = json.getString(new String(kj.u_2.p1(keyKept), nm.a_2.a));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                // After this, `value` holds either the string read from the JSON or what
                // `jj.a_2.b` made from the failure. Both `jj.m_2` calls below read that outcome.
                value = jj.a_2.b(e);
            }
            // This is non-null only for the failure outcome stored above. In that case the
            // callback is told and the cause is passed on.
            Throwable valueError = jj.m_2.a(value);
            // This branch does not return; after reporting, control still reaches the level check
            // below.
            if (valueError != null) {
                byte[] titleBytes = {76, 93, -83, -31, 111, 27, -107, 3, -83, 103, 12, -120, 34, 65,
                        15, 80, 103, -54, -82, 101, -87, -87, -57, 110, 6, 46, 12, 116, -122,
                        -42};
                List titleSkips = zj.a_2.T(new Integer[]{pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(2),
                        pj.f.b(2), pj.f.b(3), pj.f.b(3), pj.f.b(2)});
                ArrayList titleKept = new ArrayList<>();
                int titlePos = 0;
                int titleSkip = 0;
                // There are 30 bytes and 8 skips, starting 3, 4, 3, so the kept indexes start 0,
                // 4, 9, 13.
                while (titlePos < 30) {
                    titleKept.add(pj.f.a(titleBytes[titlePos]));
                    titlePos++;
                    if (titleSkip < titleSkips.size()) {
                        titlePos += ((Number) titleSkips.get(titleSkip)).intValue();
                        titleSkip++;
                    }
                }
                String title = new String(kj.u_2.p1(titleKept), nm.a_2.a);
                byte[] messageBytes = {102, -105, -39, 97, -100, 22, 32, 105, 84, -95, 49, 20, 108, -42,
                        -43, -44, 101, 24, 12, 123, 100, -67, 56, 32, -128, 27, 81, 116, -79,
                        -92, 113, -126, 111, 57, 89, -26, -28, 32, 54, -31, -31, 114, 100, -91,
                        108, 101, 123, -83, -123, 97, 29, -1, 17, 100, -126, 113, 32, -100, 57,
                        -19, 30, 114, -84, 104, 101, 119, -52, 115, 23, -10, 112, 82, -31, 63,
                        -101, 111, -112, 94, -98, 110, 57, 109, 115, -62, -118, 101, -121, -44,
                        -119, 32, -3, 63, -76, 102, -32, 95, 114, -64, -26, 10, 59, 111, 71,
                        -85, -44, -66, 109, -105, -70, 119, -68, 32, 9, 56, -63, -53, 115, -68,
                        81, 68, -31, 101, 16, -36, -88, -119, 114, 70, -17, -110, 118, -73, -14,
                        125, 101, -18, -18, 114, 53, 91};
                List messageSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(3), pj.f.b(4), pj.f.b(3),
                        pj.f.b(3), pj.f.b(2), pj.f.b(3), pj.f.b(4), pj.f.b(4), pj.f.b(3),
                        pj.f.b(3), pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(2),
                        pj.f.b(2), pj.f.b(2), pj.f.b(4), pj.f.b(3), pj.f.b(2), pj.f.b(2),
                        pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(4), pj.f.b(4),
                        pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(3), pj.f.b(2),
                        pj.f.b(2)});
                ArrayList messageKept = new ArrayList<>();
                int messagePos = 0;
                int messageSkip = 0;
                // This loop covers 140 bytes with 35 skips. It is the same rule as the other
                // loops, starting with skips 2, 3, 4, which keep indexes 0, 3, 7, 12.
                while (messagePos < 140) {
                    messageKept.add(pj.f.a(messageBytes[messagePos]));
                    messagePos++;
                    if (messageSkip < messageSkips.size()) {
                        messagePos += ((Number) messageSkips.get(messageSkip)).intValue();
                        messageSkip++;
                    }
                }
                errorCallback.invoke(title, new String(kj.u_2.p1(messageKept), nm.a_2.a), valueError);
            }
            // If `jj.m_2.b(value)` is true, `logLevel` is null and the method ends with
            // `EmptyResult`; otherwise `value` is cast to String.
            String logLevel = (String) (jj.m_2.b(value) ? null : value);
            if (logLevel != null) {
                // The text is handed to `parseLogLevel`. A null from it also ends with
                // `EmptyResult`, so an unknown level is not reported as an error.
                LoggerConfiguration configuration = PayloadBuilder.parseLogLevel(logLevel);
                if (configuration != null) {
                    return new LogConfig(configuration);
                }
            }
            return EmptyResult.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            Proxy proxy = usedProxy;
            // The proxy result applies only when a proxy was supplied and the error is an
            // `IOException`. Any other error, including an `IOException` with no proxy, goes to
            // `FailureResult`.
            if (proxy != null && error instanceof IOException) {
                byte[] titleBytes = {76, 78, 6, 113, 111, 118, 45, 52, 103, -48, -22, -27, -50, 65, 15, -93, -3,
                        103, -53, 16, 101, 47, 35, 110, 111, -55, 125, 80, 116, 69, 122};
                List titleSkips = zj.a_2.T(new Integer[]{pj.f.b(3), pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(2),
                        pj.f.b(2), pj.f.b(4), pj.f.b(2)});
                ArrayList titleKept = new ArrayList<>();
                int titlePos = 0;
                int titleSkip = 0;
                // There are 31 bytes and 8 skips, starting 3, 3, 4, so the kept indexes start 0,
                // 4, 8, 13.
                while (titlePos < 31) {
                    titleKept.add(pj.f.a(titleBytes[titlePos]));
                    titlePos++;
                    if (titleSkip < titleSkips.size()) {
                        titlePos += ((Number) titleSkips.get(titleSkip)).intValue();
                        titleSkip++;
                    }
                }
                String title = new String(kj.u_2.p1(titleKept), nm.a_2.a);
                StringBuilder builder = new StringBuilder();
                byte[] prefixBytes = {70, -25, 8, -84, 60, 97, 111, -50, -100, -9, 105, -99, 57, -121, -53, 108, 78,
                        -43, 101, 127, 96, -15, 100, 48, 21, 109, 32, -2, -74, 91, -3, 116, 14, 6, -100,
                        111, -54, 39, -105, 32, -30, 70, 99, -52, -78, 108, -41, 111, 70, 50, 110, 77, -55,
                        -114, 110, 23, -123, 23, 101, 13, -34, 99, -102, -52, 116, 69, -39, 127, 32, -36,
                        -44, 56, 116, 117, 92, 111, -7, 61, 66, -98, 32, 43, 53, 59};
                List prefixSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(2), pj.f.b(3),
                        pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(2),
                        pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(2), pj.f.b(3), pj.f.b(3), pj.f.b(2),
                        pj.f.b(4), pj.f.b(3)});
                ArrayList prefixKept = new ArrayList<>();
                int prefixPos = 0;
                int prefixSkip = 0;
                // There are 84 bytes and 21 skips. The first three skips are 4, so the kept
                // indexes start 0, 5, 10, 15.
                while (prefixPos < 84) {
                    prefixKept.add(pj.f.a(prefixBytes[prefixPos]));
                    prefixPos++;
                    if (prefixSkip < prefixSkips.size()) {
                        prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                        prefixSkip++;
                    }
                }
                // Here the callback gets the exception as the cause, as does the generic branch
                // below.
                errorCallback.invoke(title,
                        builder.append(new String(kj.u_2.p1(prefixKept), nm.a_2.a)).append(conn.getURL())
                        .toString(), error);
                // The result carries this task's tag, the proxy that was used and the original
                // exception.
                return new ProxyIOErrorResult(tag, proxy, (IOException) error);
            }
            byte[] titleBytes = {76, -115, -97, 48, 40, 111, 57, 42, 103, -22, 43, 102, 65, -53, -72, 103, -82,
                    114, 101, -24, -44, 110, 67, -51, 116, 52, -56, 49, 88};
            List titleSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(2),
                    pj.f.b(2), pj.f.b(2), pj.f.b(4)});
            ArrayList titleKept = new ArrayList<>();
            int titlePos = 0;
            int titleSkip = 0;
            // There are 29 bytes and 8 skips, starting 4, 2, 3, so the kept indexes start 0, 5, 8,
            // 12.
            while (titlePos < 29) {
                titleKept.add(pj.f.a(titleBytes[titlePos]));
                titlePos++;
                if (titleSkip < titleSkips.size()) {
                    titlePos += ((Number) titleSkips.get(titleSkip)).intValue();
                    titleSkip++;
                }
            }
            String title = new String(kj.u_2.p1(titleKept), nm.a_2.a);
            byte[] messageBytes = {102, -21, 83, 97, 47, 55, 105, 104, -20, 108, -3, -31, -120, 90, 101, 95, -60,
                    63, 100, 37, -124, 34, -100, 32, -117, -30, -71, -114, 116, -13, -12, 111, 99, 51,
                    -124, 32, 35, 79, -14, -62, 115, 123, 29, -48, 96, 101, 81, -27, 75, 110, 83, 81,
                    100, -118, -116, -22, 32, -102, -58, -20, -48, 108, -120, 38, -10, 15, 111, -45, 36,
                    -109, -99, 103, 120, -83, 84, -72, 32, -37, -24, 100, 106, 44, -53, 97, 90, 99, 116,
                    -9, -70, 97, 79, 48, 32, 61, 127, 111, 70, -2, -1, 56, 118, -92, -80, -34, 101,
                    -101, 21, -122, -96, 114, -120, 52, 117, 63, 32, -28, 26, -77, 73, -42, 36, 78,
                    -117, 29, 97, -70, 69, -36, -123, -113, -107, 84, 63, -54, -92};
            List messageSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(2), pj.f.b(2), pj.f.b(4), pj.f.b(3),
                    pj.f.b(4), pj.f.b(4), pj.f.b(2), pj.f.b(3), pj.f.b(4), pj.f.b(4), pj.f.b(3),
                    pj.f.b(2), pj.f.b(3), pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(2),
                    pj.f.b(3), pj.f.b(2), pj.f.b(2), pj.f.b(2), pj.f.b(2), pj.f.b(4), pj.f.b(3),
                    pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(4), pj.f.b(3)});
            ArrayList messageKept = new ArrayList<>();
            int messagePos = 0;
            int messageSkip = 0;
            // There are 135 bytes and 33 skips, starting 2, 2, 2, 4, so the kept indexes start 0,
            // 3, 6, 9, 14.
            while (messagePos < 135) {
                messageKept.add(pj.f.a(messageBytes[messagePos]));
                messagePos++;
                if (messageSkip < messageSkips.size()) {
                    messagePos += ((Number) messageSkips.get(messageSkip)).intValue();
                    messageSkip++;
                }
            }
            errorCallback.invoke(title, new String(kj.u_2.p1(messageKept), nm.a_2.a), error);
            // This is the catch-all result for thrown errors not covered by the proxy branch. The
            // callback has already received the exception as its cause.
            return FailureResult.INSTANCE;
        } finally {
            // `disconnectQuietly` runs on every exit from the method: normal returns, early
            // returns and rethrown cancellation.
            PayloadBuilder2.disconnectQuietly(conn);
        }
    }

    /**
     * Mode 1 body. It returns `ProxyFailure2` or `ErrorResult` code 1 when connecting fails, and
     * `RejectedRequestResult` when the action refuses. Otherwise it returns whatever
     * `readTimedResponse` gives. Later thrown errors become `ProxyFailure2` or `ErrorResult` code
     * 0.
     */
    private final Object sendTimedRequest(Object result) {
        jj.a_2.f(result);
        // The URL is taken from `subject`, not from the connection. It is used in log text and in
        // `ProxyFailure2`.
        String urlString = ((URL) subject).toString();
        byte[] body = requestData;
        String tag = requestTag;
        HttpsURLConnection conn = connection;
        Proxy proxy = usedProxy;
        ConnectionAction action = (ConnectionAction) handler;
        try {
            Object connectResult;
            // Connecting is wrapped on its own, so a connect failure is logged with a message of
            // its own and code 1. It never reaches the outer catch.
            try {
                conn.connect();
                connectResult = jj.b0_2.a;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                connectResult = jj.a_2.b(e);
            }
            Throwable connectError = jj.m_2.a(connectResult);
            // A non-null value here means `connect()` threw. `jj.b0_2.a` is stored on success, and
            // this call gives null for that.
            if (connectError != null) {
                tm.w1_2 scope = Logger.scope;
                byte[] tagBytes = {78, 70, 120, 101, -46, 61, -105, 116, -74, -116, 119, 58, -47, 111,
                        59, -104, -78, 114, 124, -96, 62, -21, 107, -85, -122, -49, 65, -76, 25,
                        106, 103, 101, -23, -80, 101, -27, -17, -2, 110, -21, -26, -7, 95, 116, 93,
                        -47, -77};
                List tagSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(2),
                        pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(3), pj.f.b(3), pj.f.b(3), pj.f.b(4),
                        pj.f.b(3)});
                ArrayList tagKept = new ArrayList<>();
                int tagSkip = 0;
                int tagPos = 0;
                // There are 47 bytes and 12 skips, starting 2, 3, 2, so the kept indexes start 0,
                // 3, 7, 10.
                while (tagPos < 47) {
                    tagKept.add(pj.f.a(tagBytes[tagPos]));
                    tagPos++;
                    if (tagSkip < tagSkips.size()) {
                        tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                        tagSkip++;
                    }
                }
                String logTag = new String(kj.u_2.p1(tagKept), nm.a_2.a);
                StringBuilder builder = new StringBuilder();
                byte[] prefixBytes = {70, 122, -105, 97, -38, -128, 64, 105, -85, 56, 99, 108, 30, 79,
                        30, -85, 101, -95, 84, 92, 100, 58, 82, 72, 32, 8, 125, 91, -37, 116, 26,
                        64, 53, 111, -28, -2, 18, 69, 32, 124, -25, 24, -61, 99, 59, 24, 111, 25,
                        104, -60, 110, 23, -109, -127, 110, 59, -42, 16, 26, 101, -112, -66, 99,
                        -20, -37, 69, 116, -15, 19, 32, -120, 20, 10, -111, 116, 87, -79, 111, -119,
                        -51, 21, 9, 32, 80, -13, -99, -8};
                List prefixSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(3), pj.f.b(3), pj.f.b(4), pj.f.b(3),
                        pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(4), pj.f.b(2), pj.f.b(3),
                        pj.f.b(3), pj.f.b(4), pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(2),
                        pj.f.b(4), pj.f.b(4)});
                ArrayList prefixKept = new ArrayList<>();
                int prefixSkip = 0;
                int prefixPos = 0;
                // There are 87 bytes and 21 skips, starting 2, 3, 3, so the kept indexes start 0,
                // 3, 7, 11.
                while (prefixPos < 87) {
                    prefixKept.add(pj.f.a(prefixBytes[prefixPos]));
                    prefixPos++;
                    if (prefixSkip < prefixSkips.size()) {
                        prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                        prefixSkip++;
                    }
                }
                StringBuilder withUrl = builder.append(new String(kj.u_2.p1(prefixKept), nm.a_2.a))
                        .append(urlString);
                byte[] separatorBytes = {58, -126, 30, 81, 26, 32, -107, 121, 7, -5};
                List separatorSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4)});
                ArrayList separatorKept = new ArrayList<>();
                int separatorPos = 0;
                int separatorSkip = 0;
                // There are 10 bytes and two skips of 4, so only indexes 0 and 5 are kept. After
                // the second skip `separatorPos` is 10 and the loop ends.
                while (separatorPos < 10) {
                    separatorKept.add(pj.f.a(separatorBytes[separatorPos]));
                    separatorPos++;
                    if (separatorSkip < separatorSkips.size()) {
                        separatorPos += ((Number) separatorSkips.get(separatorSkip)).intValue();
                        separatorSkip++;
                    }
                }
                StringBuilder withSeparator = withUrl.append(new String(kj.u_2.p1(separatorKept), nm.a_2.a));
                String message = connectError.getMessage();
                // A null exception message is logged as empty text, so the line is always prefix,
                // URL and separator. Level 12 and a null last argument are used by every log call
                // in this method.
                Logger.log(logTag, 12, withSeparator.append(message == null ? "" : message).toString(), null);
                // Here, unlike the outer catch, the proxy result is returned only after logging.
                // Code 1 separates a failed connect from the code 0 used for later failures.
                return proxy != null && connectError instanceof IOException
                        ? new ProxyFailure2(urlString, proxy, (IOException) connectError)
                        : new ErrorResult(new NetworkErrorInfo(), 1);
            }
            // The action sees the connected object before anything is written. If it returns
            // false, the task logs and stops with no body sent.
            if (!(Boolean) action.invoke(conn)) {
                tm.w1_2 scope = Logger.scope;
                byte[] tagBytes = {78, -107, -13, 47, -9, 101, -96, 74, 84, 12, 116, -20, 52, -48, -72,
                        119, -64, -92, 111, 12, -29, 120, 48, 114, 72, 82, -94, 107, 28, 91, -86,
                        40, 65, -104, -36, 93, 108, 103, -99, 15, -78, 101, -82, -5, -36, 19, 110,
                        115, -22, 96, 107, 116, 94, 123, 105, -63};
                List tagSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(2),
                        pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(4), pj.f.b(4),
                        pj.f.b(4)});
                ArrayList tagKept = new ArrayList<>();
                int tagPos = 0;
                int tagSkip = 0;
                // There are 56 bytes and 12 skips, starting 4, 4, 4, 2, so the kept indexes start
                // 0, 5, 10, 15, 18.
                while (tagPos < 56) {
                    tagKept.add(pj.f.a(tagBytes[tagPos]));
                    tagPos++;
                    if (tagSkip < tagSkips.size()) {
                        tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                        tagSkip++;
                    }
                }
                String logTag = new String(kj.u_2.p1(tagKept), nm.a_2.a);
                StringBuilder builder = new StringBuilder();
                byte[] prefixBytes = {83, -15, -122, -79, 32, 83, 126, 121, -62, -58, 76, 105, 91, 69, 32,
                        53, -84, -104, 112, 28, -15, 106, 105, 29, -96, 59, -110, 110, -66, 48, 110,
                        72, -42, 6, 105, 79, 13, 108, 110, -92, -115, -91, 93, 103, 42, -113, 32,
                        -18, 76, 99, -31, 111, 104, 87, 45, 101, -79, -87, 99, -53, 5, 42, 107, 28,
                        16, 32, -14, -56, 58, 9, 102, 5, 9, 54, -60, 111, 106, -6, 114, -66, -41,
                        32, -75, 108, 57, -23};
                List prefixSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(3),
                        pj.f.b(3), pj.f.b(4), pj.f.b(2), pj.f.b(3), pj.f.b(3), pj.f.b(4), pj.f.b(2),
                        pj.f.b(2), pj.f.b(2), pj.f.b(2), pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(4),
                        pj.f.b(4), pj.f.b(2), pj.f.b(2), pj.f.b(4)});
                ArrayList prefixKept = new ArrayList<>();
                int prefixPos = 0;
                int prefixSkip = 0;
                // There are 86 bytes and 22 skips, starting 4, 4, 3, so the kept indexes start 0,
                // 5, 10, 14.
                while (prefixPos < 86) {
                    prefixKept.add(pj.f.a(prefixBytes[prefixPos]));
                    prefixPos++;
                    if (prefixSkip < prefixSkips.size()) {
                        prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                        prefixSkip++;
                    }
                }
                StringBuilder withUrl = builder.append(new String(kj.u_2.p1(prefixKept), nm.a_2.a))
                        .append(urlString);
                byte[] suffixBytes = {32, -81, 98, -96, -33, 102, 124, 59, -104, 96, 97, -90, -39, -100,
                        -115, 105, 103, 96, 108, 90, 54, -32, 62, 101, 83, 80, 100, 14, -30, 110,
                        -27};
                List suffixSkips = zj.a_2.T(new Integer[]{pj.f.b(4), pj.f.b(4), pj.f.b(4), pj.f.b(2),
                        pj.f.b(4), pj.f.b(2), pj.f.b(4)});
                ArrayList suffixKept = new ArrayList<>();
                int suffixPos = 0;
                int suffixSkip = 0;
                // There are 31 bytes and 7 skips, starting 4, 4, 4, so the kept indexes start 0,
                // 5, 10, 15.
                while (suffixPos < 31) {
                    suffixKept.add(pj.f.a(suffixBytes[suffixPos]));
                    suffixPos++;
                    if (suffixSkip < suffixSkips.size()) {
                        suffixPos += ((Number) suffixSkips.get(suffixSkip)).intValue();
                        suffixSkip++;
                    }
                }
                Logger.log(logTag, 12, withUrl.append(new String(kj.u_2.p1(suffixKept), nm.a_2.a)).toString(),
                        null);
                // This refusal returns a result object instead of throwing; the `finally` still
                // disconnects.
                return new RejectedRequestResult(0);
            }
            // The clock starts just before the output stream is opened. The time handed on
            // therefore covers the write and everything `readTimedResponse` does, but not the
            // connect or the action check.
            long startTime = System.currentTimeMillis();
            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            // The rest of the exchange is left to `readTimedResponse`, and its result is returned
            // as is. The stream is flushed but not closed here.
            return PayloadBuilder2.readTimedResponse(conn, tag, startTime);
        } catch (CancellationException e) {
            // Cancellation is rethrown without logging or any result, so the caller sees it as is.
            throw e;
        } catch (Throwable error) {
            // Failures after connect that pass through a proxy return at once and write no log
            // line, unlike the connect failure path above.
            if (proxy != null && error instanceof IOException) {
                return new ProxyFailure2(urlString, proxy, (IOException) error);
            }
            tm.w1_2 scope = Logger.scope;
            byte[] tagBytes = {78, -107, -71, -23, 101, 60, 75, 116, 52, 111, -60, 51, 119, -3, 87, 111, -39,
                    -69, 114, -102, -56, 55, -34, 107, -94, -56, 65, 112, 74, 103, 68, -65, 88, 101, -38,
                    -31, -13, 110, 100, 4, 116, 60, 40};
            List tagSkips = zj.a_2.T(new Integer[]{pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(2), pj.f.b(2),
                    pj.f.b(4), pj.f.b(2), pj.f.b(2), pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(2)});
            ArrayList tagKept = new ArrayList<>();
            int tagPos = 0;
            int tagSkip = 0;
            // There are 43 bytes and 12 skips, starting 3, 2, 4, so the kept indexes start 0, 4,
            // 7, 12.
            while (tagPos < 43) {
                tagKept.add(pj.f.a(tagBytes[tagPos]));
                tagPos++;
                if (tagSkip < tagSkips.size()) {
                    tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                    tagSkip++;
                }
            }
            String logTag = new String(kj.u_2.p1(tagKept), nm.a_2.a);
            StringBuilder builder = new StringBuilder();
            byte[] prefixBytes = {101, 17, -101, 114, 64, 17, 83, -63, 114, 96, 101, 111, -46, 98, 81, 19, 114, 65,
                    18, -99, 32, -94, -74, -27, 82, 119, -67, -95, 85, 104, 53, 43, 105, 32, -69, 99, -106,
                    108, -9, 108, -79, 101, 117, 68, 14, 32, -18, 92, 116, -2, -28, 114, -33, 51, 121, 64,
                    -108, 105, -98, -74, -15, 110, 104, 42, 103, 82, -56, -86, 32, 75, 115, 116, -75, 5,
                    -82, 111, -103, 61, 53, 32, -126, 61, 115, 72, 96, 48, 101, 25, -3, -99, -86, 110, -43,
                    -73, 127, 100, 99, -84, -67, 32, -41, -36, -119, -78, 100, 95, 85, 97, 89, -101, 116,
                    -83, -56, -103, 97, 22, 109, 124, 32, -59, -95, -90, -59, 111, -3, 28, 118, -66, 103, 0,
                    104, 101, 96, 16, -9, -64, 32, 19, 57, 26, 73, -113, 73, -89, 86, 78, -42, -38, 62, 69,
                    84, 58, 32};
            List prefixSkips = zj.a_2.T(new Integer[]{pj.f.b(2), pj.f.b(4), pj.f.b(2), pj.f.b(4), pj.f.b(3),
                    pj.f.b(4), pj.f.b(3), pj.f.b(2), pj.f.b(4), pj.f.b(3), pj.f.b(3), pj.f.b(2), pj.f.b(2),
                    pj.f.b(2), pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(3), pj.f.b(2), pj.f.b(3), pj.f.b(3),
                    pj.f.b(2), pj.f.b(3), pj.f.b(4), pj.f.b(3), pj.f.b(3), pj.f.b(4), pj.f.b(2), pj.f.b(2),
                    pj.f.b(3), pj.f.b(3), pj.f.b(4), pj.f.b(2), pj.f.b(4), pj.f.b(4), pj.f.b(3), pj.f.b(4),
                    pj.f.b(3)});
            ArrayList prefixKept = new ArrayList<>();
            int prefixPos = 0;
            int prefixSkip = 0;
            // There are 153 bytes and 38 skips, starting 2, 4, 2, so the kept indexes start 0, 3,
            // 8, 11.
            while (prefixPos < 153) {
                prefixKept.add(pj.f.a(prefixBytes[prefixPos]));
                prefixPos++;
                if (prefixSkip < prefixSkips.size()) {
                    prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                    prefixSkip++;
                }
            }
            StringBuilder withPrefix = builder.append(new String(kj.u_2.p1(prefixKept), nm.a_2.a));
            String message = error.getMessage();
            Logger.log(logTag, 12, withPrefix.append(message != null ? message : "").toString(), null);
            Object codeResult;
            // `getResponseCode` on the failed connection is wrapped, so a second failure is stored
            // rather than thrown from inside this catch block.
            try {
                codeResult = pj.f.b(conn.getResponseCode());
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                codeResult = jj.a_2.b(e);
            }
            Integer responseCode = (Integer) (!jj.m_2.b(codeResult) ? codeResult : null);
            // Code 0 marks a failure after a successful connect. Each call builds a new
            // `NetworkErrorInfo` with no arguments.
            return new ErrorResult(new NetworkErrorInfo(), 0);
        } finally {
            // Every path, including `readTimedResponse` returning normally, ends here, so callers
            // never get a connection that is still open.
            PayloadBuilder2.disconnectQuietly(conn);
        }
    }

    @Override
    public final nj.c_2 create(Object value, nj.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    ConnectionCheck check = (ConnectionCheck) subject;
                    ErrorCallback errorCallback = (ErrorCallback) handler;
                    return new RequestTask(requestTag, requestData, connection, usedProxy, check, errorCallback,
                            continuation);
                }
            default:
                {
                    URL url = (URL) subject;
                    ConnectionAction action = (ConnectionAction) handler;
                    return new RequestTask(url, requestData, requestTag, connection, usedProxy, action, continuation);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        qm.c0_2 coroutineScope = (qm.c0_2) scope;
        nj.c_2 completion = (nj.c_2) continuation;
        switch (kind) {
            case 0:
                return ((RequestTask) create(coroutineScope, completion)).invokeSuspend(jj.b0_2.a);
            default:
                return ((RequestTask) create(coroutineScope, completion)).invokeSuspend(jj.b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                return sendConfigRequest(result);
            default:
                return sendTimedRequest(result);
        }
    }
}
