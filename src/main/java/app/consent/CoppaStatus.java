/*
 * Maps each COPPA setting to a Boolean, where null stands for a setting that has not been made.
 */
package app.consent;

public enum CoppaStatus {
    COPPA_ENABLED(Boolean.TRUE),
    COPPA_DISABLED(Boolean.FALSE),
    COPPA_NOTSET(null);

    private final Boolean value;

    CoppaStatus(Boolean bool) {
        this.value = bool;
    }

    public final Boolean getValue() {
        return this.value;
    }
}
