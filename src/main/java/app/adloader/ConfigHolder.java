/*
 * Holds one AppConfig instance, set once at construction.
 */
package app.adloader;

import dependencies.AppConfig;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig config) {
        this.config = config;
    }
}
