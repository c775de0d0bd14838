/*
 * Groups three mutable configuration references with an ordered map of feature flags. Each of the
 * 23 FlagKey entries starts mapped to null, so containsKey is true for every key while get returns
 * null until a value is put.
 */
package app.spay;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FeatureConfig {
    public ConfigStore sessionConfig;
    public ConfirmListener cardConfig;
    public StateFlagChecker paymentConfig;
    /**
     * LinkedHashMap keeps insertion order, so iterating the map yields the keys in exactly the
     * order listed here. Putting an existing key replaces its value without moving it. The map is
     * a raw type, so no value type is checked at compile time.
     */
    public final LinkedHashMap flags = MapsKt.linkedMapOf(new Pair[]{new Pair(FlagKey.REFRESH_TOKEN, null), new Pair(FlagKey.BNPL, null), new Pair(FlagKey.COMPOUND_WALLET, null), new Pair(FlagKey.CARD_BALANCE, null), new Pair(FlagKey.CARD_HELPER_BNPL, null), new Pair(FlagKey.CARD_HELPER_SBP, null), new Pair(FlagKey.CARD_HELPER_CREDIT, null), new Pair(FlagKey.CARD_HELPER_DEBIT, null), new Pair(FlagKey.RETRIES, null), new Pair(FlagKey.S_BONUSES, null), new Pair(FlagKey.S_BONUSES_PAYMENT, null), new Pair(FlagKey.CARD_LIST_SORT, null), new Pair(FlagKey.USE_CACHED_CARDS_LIST, null), new Pair(FlagKey.SSL, null), new Pair(FlagKey.DYNATRACE_METRICS, null), new Pair(FlagKey.CLICKSTREAM_METRICS, null), new Pair(FlagKey.LOCAL_SESSION_ID, null), new Pair(FlagKey.SEAMLESS_AUTHORIZATION, null), new Pair(FlagKey.PAY_BINDING, null), new Pair(FlagKey.S_BONUSES_PAYMENT_V2, null), new Pair(FlagKey.PHONE_NUMBER_AUTH, null), new Pair(FlagKey.APP_AUTH, null), new Pair(FlagKey.PHONE_NUMBER_AUTH_SSL, null)});
}
