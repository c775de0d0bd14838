package ru.melrano.mobile.clickstream.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * This class contains primary logic of Analytics setting. See methods javadoc for more details.
 */
public class SberbankAnalyticsDefaultConfiguratorManager {

    /**
     * Null until setAnalyticsMetaCollector is called; the getters throw in that state.
     */
    private AnalyticsMetaCollector mAnalyticsMetaCollector;
    private AnalyticsProfileCollector mAnalyticsProfileCollector;
    private final List<String> mRestoreProfileKeys = new ArrayList<>();
    private String mUrl = "https://analytics.example:8097/metrics/app";
    /**
     * Default of 10 events per send; setChunkSize applies no range check.
     */
    private int mChunkSize = 10;
    private boolean mIsDbEnabled;
    /**
     * Default retention of one month; the setter accepts 0 or more.
     */
    private int mClearMonthCount = 1;
    private long mTimerDelay = 10000L;
    private AnalyticsEventSender mEventSender;
    /**
     * Has no default; getConverter throws if it was never set.
     */
    private ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> mConverter;

    /**
     * @return getter for meta-data object
     */
    @NonNull public AnalyticsMetaCollector getAnalyticsMetaCollector() {
        return Preconditions.checkNotNull(mAnalyticsMetaCollector, "Meta getter must be set!");
    }

    /**
     * @return getter for user profile object
     */
    @NonNull public AnalyticsProfileCollector getAnalyticsProfileCollector() {
        // The message repeats the meta getter text even though this check is for the profile
        // collector.
        return Preconditions.checkNotNull(mAnalyticsProfileCollector, "Meta getter must be set!");
    }

    /**
     * @return number of events for one send operation
     */
    public int getChunkSize() {
        return mChunkSize;
    }

    /**
     * @return number of months to be stored
     */
    public int getClearMonthCount() {
        return mClearMonthCount;
    }

    /**
     * @return converter, which converts network call result to event
     */
    @NonNull
    public ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> getConverter() {
        return Preconditions.checkNotNull(mConverter, "Converter must be set!");
    }

    /**
     * @return sender of events
     */
    @NonNull public AnalyticsEventSender getEventSender() {
        return Preconditions.checkNotNull(mEventSender, "EventSeder was not set!");
    }

    /**
     * @return enables/disables db storing.
     */
    public boolean getIsDbEnabled() {
        return mIsDbEnabled;
    }

    /**
     * @return keys for user's profile restoration
     */
    @NonNull
    public List<String> getRestoreProfileKeys() {
        // Returns the live list, not a copy; callers share the manager's storage.
        return mRestoreProfileKeys;
    }

    /**
     * @return timer delay in milliseconds
     */
    public long getTimerDelay() {
        return mTimerDelay;
    }

    /**
     * @return saved url to be used as analytics target
     */
    @NonNull public String getUrl() {
        return mUrl;
    }

    /**
     * Sets callbacks for  additional  analytics information.  This method MUST BE invoked to
     * include relevant data
     * @param analyticsMetaCollector    meta getter to be registered
     * @param analyticsProfileCollector profile getter to be registered
     */
    public void setAnalyticsMetaCollector(@NonNull final AnalyticsMetaCollector analyticsMetaCollector,
                                          @NonNull final AnalyticsProfileCollector analyticsProfileCollector) {
        mAnalyticsMetaCollector = Preconditions.checkNotNull(analyticsMetaCollector);
        mAnalyticsProfileCollector = Preconditions.checkNotNull(analyticsProfileCollector);
    }

    /**
     *
     * @param chunkSize number of events for one send method
     */
    public void setChunkSize(final int chunkSize) {
        mChunkSize = chunkSize;
    }

    /**
     *
     * @param monthCount number of months to be stored
     */
    public void setClearMonthCount(final int monthCount) {
        // Zero passes this check even though the message says the value must be positive; only
        // negative values are rejected.
        if (monthCount < 0) {
            throw new InvalidParameterException("Value of monthCount must be positive");
        } else {
            mClearMonthCount = monthCount;
        }
    }

    /**
     *
     * @param converter event converter
     */
    public void setConverter(@NonNull final ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> converter) {
        mConverter = Preconditions.checkNotNull(converter);
    }

    /**
     *
     * @param isDbEnabled turn on/turn off database storing
     */
    public void setDbEnabled(final boolean isDbEnabled) {
        mIsDbEnabled = isDbEnabled;
    }

    /**
     *
     * @param eventSender  sender of events
     */
    public void setEventSender(@NonNull final AnalyticsEventSender eventSender) {
        mEventSender = Preconditions.checkNotNull(eventSender);
    }

    /**
     *
     * @param keysList keys for user's profile restoration; ignored when null or empty
     */
    public void setRestoreProfileKeys(@Nullable List<String> keysList) {
        // Appends to any keys already stored instead of replacing them; a null or empty list
        // leaves the keys unchanged.
        if (CollectionUtils.isNotEmpty(keysList)) {
            mRestoreProfileKeys.addAll(keysList);
        }
    }

    /**
     *
     * @param delay timer delay in milliseconds
     */
    public void setTimerDelay(final long delay) {
        // No lower bound is enforced; zero or negative values are stored as given.
        mTimerDelay = delay;
    }

    /**
     *
     * @param url send target
     */
    public void setUrl(@NonNull String url) {
        mUrl = Preconditions.checkNotNull(url);
    }
}
