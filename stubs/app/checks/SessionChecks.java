// Stand-in for the Open Measurement SDK bundled in the Chartboost SDK (not served by any registry), written from its caller (app.ads2.VideoAdTracker): argument and state checks.
package app.checks;

import app.ads2.AdSessionEvents;

public final class SessionChecks {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void verifyReady(AdSessionEvents session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void verifyActive(AdSessionEvents session) {
        if (!session.started || session.finished) {
            throw new IllegalStateException("AdSession is not started");
        }
    }
}
