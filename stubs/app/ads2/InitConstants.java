// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): the log tag and the pattern app ids and signatures must match.
package app.ads2;

import validation.IdPattern;

public final class InitConstants {
    public static final String TAG = "Chartboost";
    public static final IdPattern ID_PATTERN = new IdPattern("^[a-f0-9]+$");

    private InitConstants() {
    }
}
