/*
 * Four selector values, V1, V2, BOTH and ONE_OF, exposed as a FeatureSelector.
 */
package app.spay;

public enum BonusesMode implements FeatureSelector {
    S_BONUSES_V1,
    S_BONUSES_V2,
    BOTH,
    ONE_OF
}
