// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): loads a mediated ad for a location.
package adcore;

import android.content.Context;

import mediation.MediationSettings;

public interface MediationLoader {
    void load(Context context, MediationSettings settings, String location);
}
