package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Carries URL, headers and body for one POST; instances come only from the Builder because the
 * constructor and setBody are private.
 */
public class SberbankAnalyticsRequest {
    private final Map<String, String> mHeadersMap;
    private final String mUrl;
    private AnalyticsRequestBean mBody;

    private SberbankAnalyticsRequest(@NonNull String url) {
        mUrl = url;
        mHeadersMap = new HashMap<>();
    }

    /**
     * Putting header's key and value
     * @param key header's key
     * @param value header's value
     */
    @SuppressWarnings("unused")
    public void addHeader(@NonNull String key, @NonNull String value) {
        // A repeated key overwrites the earlier value; headers are single-valued.
        mHeadersMap.put(Preconditions.checkNotNull(key), Preconditions.checkNotNull(value));
    }

    /**
     * Putting map with header's key and value
     * @param headersMap map with header's key and value
     */
    public void addHeadersMap(@NonNull Map<String, String> headersMap) {
        mHeadersMap.putAll(Preconditions.checkNotNull(headersMap));
    }

    /**
     * Set body of request
     * @param body data for posting
     * @return object with full fields
     */
    private SberbankAnalyticsRequest setBody(@NonNull AnalyticsRequestBean body) {
        mBody = body;
        return this;
    }

    /**
     * return posting data
     * @return posting data
     */
    @NonNull
    public AnalyticsRequestBean getBody() {
        return mBody;
    }

    /**
     * return map with header's key and value
     * @return map with header's key and value
     */
    @NonNull
    public Map<String, String> getHeadersMap() {
        // Returns the live map, so callers' changes alter this request.
        return mHeadersMap;
    }

    /**
     * return URL for posting data
     * @return URL for posting data
     */
    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @SuppressWarnings("unused")
    public static class Builder {
        private final String mUrl;
        private final Map<String, String> mHeadersMap;
        private AnalyticsRequestBean mBody;

        public Builder(@NonNull String url) {
            mUrl = Preconditions.checkNotNull(url);
            mHeadersMap = new HashMap<>();
            // Default content type; a later addHeader or addHeaders with the same key replaces it.
            mHeadersMap.put("Content-Type", "application/json");
        }

        /**
         * Putting header's key and value
         * @param key header's key
         * @param value header's value
         */
        public Builder addHeader(@NonNull String key, @NonNull String value) {
            mHeadersMap.put(Preconditions.checkNotNull(key), Preconditions.checkNotNull(value));
            return this;
        }

        /**
         * Putting map with header's key and value
         * @param headersMap map with header's key and value
         */
        public Builder addHeaders(@NonNull Map<String, String> headersMap) {
            mHeadersMap.putAll(Preconditions.checkNotNull(headersMap));
            return this;
        }

        /**
         * Creating request object with posting data
         * @return object with full fields
         */
        public SberbankAnalyticsRequest build() {
            SberbankAnalyticsRequest sberbankAnalyticsRequest = new SberbankAnalyticsRequest(mUrl);
            // If setBody was never called, the request is built with a null body despite the
            // NonNull annotation on getBody.
            sberbankAnalyticsRequest
                    .setBody(mBody)
                    .addHeadersMap(mHeadersMap);

            return sberbankAnalyticsRequest;
        }

        /**
         * Set body of request
         * @param body data for posting
         * @return contains body
         */
        public Builder setBody(@NonNull AnalyticsRequestBean body) {
            // Rejects null, so a body set through the builder is never null.
            mBody = Preconditions.checkNotNull(body);
            return this;
        }
    }
}
