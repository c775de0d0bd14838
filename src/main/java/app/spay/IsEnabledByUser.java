/*
 * A BaseFlag that records whether a feature is switched on by the user. Its equality depends only
 * on the boolean value.
 */
package app.spay;

import text.TextFormat;

public final class IsEnabledByUser extends BaseFlag {
    public final boolean value;

    public IsEnabledByUser(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledByUser)) {
            return false;
        }
        return this.value == ((IsEnabledByUser) obj).value;
    }

    /**
     * Returns 1 when value is true and 0 when it is false, so it is consistent with equals.
     */
    public final int hashCode() {
        boolean enabled = this.value;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    public final String toString() {
        return TextFormat.withBoolean("IsEnabledByUser(value=", ")", this.value);
    }
}
