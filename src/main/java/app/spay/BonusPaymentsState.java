/*
 * Holds a state marker plus a payments holder that is either a FeatureConfig or a PaymentSource,
 * depending on which constructor built it. clearBonusFlags reads the holder's feature flag map and
 * resets the two seen flags of the bonus payment feature. It prefers the first bonus key and falls
 * back to the V2 key.
 */
package app.spay;

import java.util.LinkedHashMap;

public final class BonusPaymentsState extends SpayUtils {
    public final StateMarker config;
    public final Object paymentsHolder;

    public BonusPaymentsState(StateMarker config, SpayState sender, FeatureConfig paymentsHolder) {
        this.config = config;
        this.paymentsHolder = paymentsHolder;
    }

    /**
     * Requires paymentsHolder to be a FeatureConfig; an instance built from a PaymentSource fails
     * the cast with ClassCastException. If neither key maps to a StateFlagChecker, either because
     * the key is missing or the handler is of another type, nothing changes.
     */
    public static final void clearBonusFlags(BonusPaymentsState instance) {
        FeatureConfig flagsState = (FeatureConfig) instance.paymentsHolder;
        LinkedHashMap flags = flagsState.flags;
        BnplFeatureHandler feature = (BnplFeatureHandler) flags.get(FlagKey.S_BONUSES_PAYMENT);
        StateFlagChecker it = null;
        StateFlagChecker first;
        if (feature instanceof StateFlagChecker) {
            first = (StateFlagChecker) feature;
        } else {
            first = null;
        }
        // The V2 key is consulted only when the first key yields no StateFlagChecker, so when both
        // keys exist only the first one is reset.
        if (first == null) {
            BnplFeatureHandler feature2 = (BnplFeatureHandler) flags.get(FlagKey.S_BONUSES_PAYMENT_V2);
            if (feature2 instanceof StateFlagChecker) {
                it = (StateFlagChecker) feature2;
            }
        } else {
            it = first;
        }
        if (it != null) {
            it.aSeen = false;
            it.bSeen = false;
        }
    }

    public BonusPaymentsState(StateMarker config, PaymentSource paymentsHolder) {
        this.config = config;
        this.paymentsHolder = paymentsHolder;
    }
}
