// Stand-in for a Chartboost SDK internal (not served by any registry): the lazies that
// app.dispatch5.DispatchLambda (kinds 16-18) reads.
package app.ads2;

import kotlin.Lazy;

public class ReadAction {
    /** Yields the Settings2 that reported events carry. */
    public Lazy settingsLazy;
    /** Yields the CallCounter. */
    public Lazy callCounterLazy;
}
