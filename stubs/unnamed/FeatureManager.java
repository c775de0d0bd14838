// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (AdStaticView): the
// features an ad space has; none are granted by a server here, only those the app adds.
package unnamed;

import com.mad.ad.AdStaticView;

import java.util.HashSet;
import java.util.Set;

public class FeatureManager {
    private final Set<String> features = new HashSet<>();

    public FeatureManager(Bridge bridge, String spaceId) {
    }

    public boolean isFeatureEnabled(String featureId) {
        return features.contains(featureId);
    }

    public void addFeature(String featureId) {
        features.add(featureId);
    }

    public static final class Bridge {
        public final AdStaticView view;

        public Bridge(AdStaticView view, byte b) {
            this.view = view;
        }
    }
}
