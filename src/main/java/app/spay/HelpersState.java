/*
 * Session state wrapping a HelperSet. equals, hashCode and toString all delegate to that field, so
 * states with equal helper sets compare equal.
 */
package app.spay;

public final class HelpersState extends SessionState {
    public final HelperSet helpers;

    public HelpersState(HelperSet helpers) {
        this.helpers = helpers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpersState)) {
            return false;
        }
        return this.helpers.equals(((HelpersState) obj).helpers);
    }

    @Override
    public final int hashCode() {
        return this.helpers.hashCode();
    }

    @Override
    public final String toString() {
        return "HelpersState(helpers=" + this.helpers + ")";
    }
}
