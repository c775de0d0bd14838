// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (SdkInitializer): told once when start-up ends; a null error means started.
package callbacks;

import adevents.StartError;

public interface StartCallback {
    void onStartCompleted(StartError error);
}
