/*
 * Carries a loaded setting's string, which goes to ConfigUpdate and is kept in value.
 */
package app.spay;

/** The loaded setting's value. */
public final class SettingUpdated extends ConfigUpdate {
    public final String value;

    public SettingUpdated(String value) {
        super(value);
        this.value = value;
    }
}
