package ru.melrano.mobile.clickstream.network;

import androidx.annotation.NonNull;

import java.util.Arrays;

import ru.melrano.mobile.clickstream.models.data.AnalyticsRequestBean;

/**
 * Pairs a request bean with whether sending it succeeded; the flag is mutable, so the hash changes
 * after setWasSuccessfulSent.
 */
@SuppressWarnings("WeakerAccess")
public class SberbankAnalyticsNetworkResult implements ISberbankAnalyticsNetworkResult {

    private final AnalyticsRequestBean mRequestBean;
    private boolean mWasSuccessfulSent;

    /**
     * Construct SberbankAnalyticsNetworkResult Object
     *
     * @param requestBean         all data needed to sending event
     */
    public SberbankAnalyticsNetworkResult(@NonNull AnalyticsRequestBean requestBean) {
        // Defaults to not sent; the runnable later sets the real status.
        this(false, requestBean);
    }

    /**
     * Construct SberbankAnalyticsNetworkResult Object
     *
     * @param wasSuccessfulSent status sending of event.
     * @param requestBean         all data needed to sending event
     */
        public SberbankAnalyticsNetworkResult(boolean wasSuccessfulSent, @NonNull AnalyticsRequestBean requestBean) {
        mWasSuccessfulSent = wasSuccessfulSent;
        mRequestBean = requestBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SberbankAnalyticsNetworkResult that = (SberbankAnalyticsNetworkResult) o;
        // Throws NullPointerException if this result was built with a null bean.
        return mRequestBean.equals(that.mRequestBean) &&
                mWasSuccessfulSent == that.mWasSuccessfulSent;
    }

    @Override
    @NonNull
    public AnalyticsRequestBean getRequestBean() {
        return mRequestBean;
    }

    @Override
    public int hashCode() {
        // Combines the bean and the boxed flag, consistent with equals.
        return Arrays.hashCode(new Object[]{mRequestBean, mWasSuccessfulSent});
    }

    /**
     * Set sending status of event
     * @param wasSuccessfulSent status sending of event
     */
    @Override
    public void setWasSuccessfulSent(boolean wasSuccessfulSent) {
        mWasSuccessfulSent = wasSuccessfulSent;
    }

    @NonNull
    @Override
    public String toString() {
        return "SberbankAnalyticsNetworkResult{" +
                "mRequestBean=" + mRequestBean +
                ", mWasSuccessfulSent=" + mWasSuccessfulSent +
                '}';
    }

    /**
     * @return status of sending event
     */
    @Override
    public boolean wasSuccessfulSent() {
        return mWasSuccessfulSent;
    }

}
