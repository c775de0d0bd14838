package analytics;

import android.os.IInterface;

/**
 * The store's analytics provider, as a binder interface.
 */
public interface AnalyticsProvider extends IInterface {
}
