/*
 * Immutable value holding a bonus count and two flags, with equality, hashing and text output all
 * based on those three fields.
 */
package app.spay;

import android.support.v4.media.SharedSteps;

public final class SpasiboButtonState {

    public final int bonuses;
    public final boolean isSwitcherOn;
    public final boolean isZeroOrder;

    /**
     * The bonus count comes last here, although the fields and toString put it first, so callers
     * must pass the two flags before the count.
     */
    public SpasiboButtonState(boolean isSwitcherOn, boolean isZeroOrder, int bonuses) {
        this.bonuses = bonuses;
        this.isSwitcherOn = isSwitcherOn;
        this.isZeroOrder = isZeroOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpasiboButtonState)) {
            return false;
        }
        SpasiboButtonState spasiboButtonState = (SpasiboButtonState) obj;
        // Equal only when all three fields match, which keeps equal states hashing the same.
        if (this.bonuses != spasiboButtonState.bonuses || this.isSwitcherOn != spasiboButtonState.isSwitcherOn || this.isZeroOrder != spasiboButtonState.isZeroOrder) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each boolean adds 1 or 0, e.g. bonuses=2, switcher on, not zero order gives (62+1)*31+0
        // = 1953.
        int bonusesHash = Integer.hashCode(this.bonuses) * 31;
        int switcherOn = this.isSwitcherOn ? 1 : 0;
        int zeroOrderHash = 1;
        int switcherOnHash = switcherOn;
        if (switcherOn != 0) {
            switcherOnHash = 1;
        }
        int partialHash = (bonusesHash + switcherOnHash) * 31;
        boolean zeroOrder = this.isZeroOrder;
        // zeroOrderHash stays 1 when true and becomes 0 when false.
        if (!zeroOrder) {
            zeroOrderHash = zeroOrder ? 1 : 0;
        }
        return partialHash + zeroOrderHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SpasiboButtonState(bonuses=");
        builder.append(this.bonuses);
        builder.append(", isSwitcherOn=");
        builder.append(this.isSwitcherOn);
        builder.append(", isZeroOrder=");
        return SharedSteps.appendValueText(builder, this.isZeroOrder, ")");
    }
}
