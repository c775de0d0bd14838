/*
 * Turns request beans into requests for an AnalyticsEventSender and sends each send result back to
 * an optional callback as success or failure. The constructor takes the sender and URL from the
 * configurator and registers a result listener on the sender right away. sendEventToNetwork builds
 * a request from the stored URL with the bean as its body and hands it to the sender. The callback
 * field is read only when a result arrives, so it can be set or replaced at any time.
 */
package ru.melrano.mobile.clickstream.network;

import android.util.Log;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.gateways.SberbankAnalyticsNetworkGateway;
import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsNetworkGatewayImpl implements SberbankAnalyticsNetworkGateway{
    private static final String TAG = "ClickstreamNetwork";
    private final AnalyticsEventSender mAnalyticsEventSender;
    private OnEventsSendedCallback mOnEventsSendedCallback;
    private String mUrl;

    public SberbankAnalyticsNetworkGatewayImpl(@NonNull SberbankAnalyticsConfigurator configurator) {
        mAnalyticsEventSender = Preconditions.checkNotNull(configurator.senderGetter());
        mUrl = Preconditions.checkNotNull(configurator.ulrGetter());
        // Registering here means results are routed through this gateway from the first send on,
        // even before any callback is set.
        setCallbacks();
    }

    private void setCallbacks() {

        mAnalyticsEventSender.onEventSent(result -> {
            Log.d(TAG, "Current thread is:" + Thread.currentThread());
            // Results that arrive before setEventsSendedCallback is called, or after it is set to
            // null, are dropped without notice.
            if (mOnEventsSendedCallback != null) {
                AnalyticsRequestBean bean = result.getRequestBean();
                // With SendEventToNetworkRunnable, the bean in the result is the body of the
                // request that was sent, so the callback gets back the same batch.
                if (result.wasSuccessfulSent()){
                    mOnEventsSendedCallback.onEventsSendedSuccess(bean);
                } else {
                    mOnEventsSendedCallback.onEventsSendedFailure(bean);
                }
            }
        });

    }

    @Override
    public void sendEventToNetwork(@NonNull AnalyticsRequestBean requestBean) {
        // The builder adds a Content-Type application/json header on its own, and no other headers
        // are added here.
        SberbankAnalyticsRequest.Builder requestBuilder = new SberbankAnalyticsRequest.Builder(mUrl);
        requestBuilder.setBody(requestBean);
        SberbankAnalyticsRequest sberbankAnalyticsRequest = requestBuilder.build();
        // With OkHttpAnalyticsEventSender the request is queued on a single worker thread, and
        // this call returns before the request finishes.
        mAnalyticsEventSender.sendToNetwork(sberbankAnalyticsRequest);
    }

    @Override
    public void setEventsSendedCallback(OnEventsSendedCallback onEventsSendedCallback) {
        this.mOnEventsSendedCallback = onEventsSendedCallback;
    }



}
