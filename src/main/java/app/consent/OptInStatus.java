/*
 * Pairs each opt-in state with the lowercase string that getValue returns.
 */
package app.consent;

public enum OptInStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    OptInStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
