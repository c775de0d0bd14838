/*
 * Value holding one isCurrentPayment flag; equals, hashCode and toString all depend on that flag
 * alone.
 */
package app.spay;

import helpers.StringHelpers;

public final class BnplGraphSection {
    public final boolean isCurrentPayment;

    public BnplGraphSection(boolean flag) {
        isCurrentPayment = flag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BnplGraphSection)) return false;
        obj = (BnplGraphSection) obj;
        return isCurrentPayment == ((BnplGraphSection) obj).isCurrentPayment;
    }

    /**
     * Maps true to 1 and false to 0, so equal sections always share a hash.
     */
    public final int hashCode() {
        int flag;
        if (!isCurrentPayment) {
            flag = 0;
        } else {
            flag = 1;
        }
        return flag;
    }

    public final String toString() {
        return StringHelpers.wrapBoolean("BnplGraphSection(isCurrentPayment=", ")", isCurrentPayment);
    }
}
