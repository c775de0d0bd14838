/*
 * Sends one analytics request over HTTP on whichever thread runs it, then reports the outcome. run
 * wraps the request body in a result object. createOkHttpRequest serializes that body to JSON and
 * copies the URL and headers into an OkHttp POST, which okHttpConnect executes synchronously. The
 * success flag, which is false on a non-2xx reply or an IOException, is handed to the sender
 * callback.
 */
package ru.melrano.mobile.clickstream.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ru.melrano.mobile.clickstream.network.parser.AnalyticsJacksonParser;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SendEventToNetworkRunnable implements Runnable {

    private static final String TAG = "AnalyticsAsyncTask";
    /**
     * Sent as the Content-Type of every POST body built here.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient mOkHttpClient;
    private final SberbankAnalyticsRequest mRequest;
    private final AnalyticsJacksonParser mAnalyticsJacksonParser;
    private final DefaultSenderCallback mDefaultSenderCallback;

    public SendEventToNetworkRunnable(@NonNull OkHttpClient okHttpClient,
                                      @NonNull SberbankAnalyticsRequest request,
                                      @NonNull AnalyticsJacksonParser analyticsJacksonParser,
                                      @NonNull DefaultSenderCallback defaultSenderCallback) {
        // Each dependency is checked here at construction rather than later inside run on a
        // background thread.
        mOkHttpClient = Preconditions.checkNotNull(okHttpClient);
        mRequest = Preconditions.checkNotNull(request);
        mAnalyticsJacksonParser = Preconditions.checkNotNull(analyticsJacksonParser);
        mDefaultSenderCallback = Preconditions.checkNotNull(defaultSenderCallback);
    }

    /**
     * Creating {@link Request} object and adding headers from {@link SberbankAnalyticsRequest} map
     * @param sberbankAnalyticsRequest object that stores headers and body
     * @return object with headers and URL
     */
    private Request createOkHttpRequest(SberbankAnalyticsRequest sberbankAnalyticsRequest) {
        // The whole body is serialized into memory first, because RequestBody.create takes a
        // complete byte array.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        mAnalyticsJacksonParser.serialize(stream, sberbankAnalyticsRequest.getBody());
        RequestBody body = RequestBody.create(stream.toByteArray(), MEDIA_TYPE);
        Request.Builder requestBuilder = new Request.Builder()
                .url(sberbankAnalyticsRequest.getUrl())
                .post(body);
        // addHeader appends rather than replaces, and each key occurs once because it comes from a
        // Map.
        for (Map.Entry<String, String> entry: sberbankAnalyticsRequest.getHeadersMap().entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return requestBuilder.build();
    }

    /**
     * Posting data to server
     * @return true if the response was successful
     */
    private boolean okHttpConnect(SberbankAnalyticsRequest sberbankAnalyticsRequest) {

        Request request = createOkHttpRequest(sberbankAnalyticsRequest);

        // execute blocks the calling thread; try-with-resources closes the response so its
        // connection is released although the body is never read.
        try (Response response = mOkHttpClient.newCall(request).execute()) {
            // True only for HTTP codes 200 to 299, so a 500 reply yields false without an
            // exception.
            return response.isSuccessful();
        } catch (IOException e) {
            // String.valueOf turns a null exception message into the text "null".
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            return false;
        }
    }

    /**
     * Executing code in another thread
     */
    @Override
    public void run() {
        SberbankAnalyticsNetworkResult sberbankAnalyticsNetworkResult;

        sberbankAnalyticsNetworkResult = new SberbankAnalyticsNetworkResult(mRequest.getBody());
        // The network call happens here, on the thread running this runnable, and its boolean
        // becomes the result's success flag.
        sberbankAnalyticsNetworkResult.setWasSuccessfulSent(okHttpConnect(mRequest));

        mDefaultSenderCallback.onEventSentCallback(sberbankAnalyticsNetworkResult);
    }
}
