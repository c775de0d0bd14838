package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

import com.applovin.impl.communicator.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import ru.melrano.mobile.clickstream.network.parser.AnalyticsJacksonParser;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Sends each request on a background executor and reports the outcome through the single
 * registered OnEventSentListener.
 */
public class OkHttpAnalyticsEventSender implements AnalyticsEventSender {
    private static final String THREAD_NAME = "Clickstream Network Worker";
    private final ExecutorService mSendExecutor;
    private final OkHttpClient mOkHttpClient;
    private final AnalyticsJacksonParser mSerializer;
    private DefaultSenderCallback mSenderCallback = new SenderCallback();
    private OnEventSentListener mOnEventSentListener;

    /**
     * OkHttpAnalytics sender constructor
     * @param okHttpClient instance of {@link OkHttpClient}
     * @param serializer instance of {@link AnalyticsJacksonParser}
     */
    @SuppressWarnings("WeakerAccess")
    public OkHttpAnalyticsEventSender(@NonNull OkHttpClient okHttpClient, @NonNull AnalyticsJacksonParser serializer) {
        mOkHttpClient = Preconditions.checkNotNull(okHttpClient);
        mSerializer = Preconditions.checkNotNull(serializer);
        // One worker thread runs every send, so requests go out one at a time in submission order
        // and a slow call delays all later ones.
        mSendExecutor = Executors.newSingleThreadExecutor(new a_2(2));
    }

    /**
     * Creating worker's thread for use OkHttp library
     * @param r object that holds code for worker's thread
     * @return worker's thread with custom name
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static Thread newWorkerThread(Runnable r) {
        return createThread(r);
    }

    private static Thread createThread(Runnable r) {
        return new Thread(r, THREAD_NAME);
    }

    /**
     * Sets the {@link OnEventSentListener} notified about sent events
     *
     * @param listener {@link OnEventSentListener} object
     */
    @Override
    public void onEventSent(@NonNull OnEventSentListener listener) {
        // Replaces any earlier listener; only one listener receives results.
        mOnEventSentListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Creating {@link SendEventToNetworkRunnable} object for passing data to it
     * @param request instance of {@link SberbankAnalyticsRequest}
     */
    @Override
    public void sendToNetwork(@NonNull SberbankAnalyticsRequest request) {
        // Returns immediately; the result arrives later on the worker thread through
        // mSenderCallback.
        mSendExecutor.execute(new SendEventToNetworkRunnable(mOkHttpClient, request, mSerializer, mSenderCallback));
    }

    /**
     * Inner class so it reads the current mOnEventSentListener at delivery time rather than at
     * construction.
     */
    public class SenderCallback implements DefaultSenderCallback {

        private SenderCallback() {}

        /**
         * Giving data to {@link OnEventSentListener} about sent event
         *
         * @param result send result
         */
        @Override
        public void onEventSentCallback(@NonNull SberbankAnalyticsNetworkResult result) {
            // Results produced before a listener is set are dropped silently.
            if (mOnEventSentListener != null) {
                mOnEventSentListener.eventSent(result);
            }
        }
    }
}
