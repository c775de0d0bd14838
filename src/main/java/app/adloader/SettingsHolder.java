/*
 * Holds one Settings instance, final and fixed at construction.
 */
package app.adloader;

import dependencies.Settings;

public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }
}
