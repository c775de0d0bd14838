// Stand-in for a Chartboost SDK internal (the SDK's own file stays out of the build): the holder of
// an ad unit's components, with the members app.dispatch5.DispatchLambda (kind 16) reads.
package app.ads2;

import kotlin.Lazy;

public class AdComponentHolder {
    public Object sessionTracker;
    public Component component;

    public Component getComponent() {
        return component;
    }

    /** The SDK's shared components. */
    public static class Component {
        public AppServices services;
        public ClickAction clickAction;
        /** Yields an ExecutorProvider. */
        public Lazy executorLazy;
        /** Yields a ReadAction. */
        public Lazy readActionLazy;
        /** Yields an AdsState. */
        public Lazy adsStateLazy;

        public AppServices services() {
            return services;
        }

        public ClickAction clickAction() {
            return clickAction;
        }
    }
}
