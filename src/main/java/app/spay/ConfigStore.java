/*
 * Keeps two configuration values that handleEvent writes and resolveFeature reads. A list of
 * version strings is replaced as a whole on CardsLoaded, and a setting string is replaced on
 * SettingUpdated. resolveFeature answers ConfigFeature ordinal 0 from the list and ordinal 1 from
 * the string. Any other key, or a null answer, ends in UnsupportedFeatureException.
 */
package app.spay;

import java.util.ArrayList;

public final class ConfigStore implements FeatureResolver {
    /**
     * Read only by resolveFeature ordinal 0.
     */
    public final ArrayList versions = new ArrayList<>();
    public String settingValue = "";

    @Override
    public final void handleEvent(ConfigEvent event) {
        // Events that are not a ConfigUpdate are ignored without error.
        if ((event instanceof ConfigUpdate ? (ConfigUpdate) event : null) != null) {
            ConfigUpdate update = (ConfigUpdate) event;
            if (update instanceof SettingUpdated) {
                this.settingValue = ((SettingUpdated) event).value;
            } else if (update instanceof CardsLoaded) {
                ArrayList list = this.versions;
                // Clearing before addAll means a second load replaces the first list instead of
                // appending to it.
                list.clear();
                list.addAll(((CardsLoaded) event).cards);
            } else {
                failures.Failures.unexpectedBranch();
            }
        }
    }

    @Override
    public final Object resolveFeature(FeatureKey feature) {
        ConfigFeature configFeature = feature instanceof ConfigFeature ? (ConfigFeature) feature : null;
        if (configFeature != null) {
            Object result;
            switch (configFeature.ordinal()) {
                case 0: {
                    ArrayList list = this.versions;
                    // true when no versions are known or none of them is 3.0.5
                    result = (list.isEmpty() || list.contains("3.0.5")) && !list.isEmpty() ? false : true;
                    break;
                }
                case 1: {
                    result = this.settingValue;
                    break;
                }
                default: {
                    // Unknown ordinals go to unexpectedBranch and return null instead of throwing
                    // UnsupportedFeatureException.
                    failures.Failures.unexpectedBranch();
                    return null;
                }
            }
            // A null result, such as a SettingUpdated that carried null, falls through to the
            // exception below.
            if (result != null) {
                return result;
            }
        }
        throw new UnsupportedFeatureException(String.valueOf(feature));
    }
}
