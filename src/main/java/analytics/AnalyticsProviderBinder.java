package analytics;

/**
 * Binder base of AnalyticsProvider; the store connection reads id to have this class initialized.
 */
public final class AnalyticsProviderBinder {
    public static final int id = 0;

    private AnalyticsProviderBinder() {
    }
}
