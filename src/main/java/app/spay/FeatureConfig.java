package app.spay;

import java.util.LinkedHashMap;

import maps.ActivityRecordFactory;
import tuples.CardsTuple;

/**
 * The three config fields are mutable and stay null until assigned.
 */
public final class FeatureConfig {
    public ConfigStore sessionConfig;
    public ConfirmListener cardConfig;
    public StateFlagChecker paymentConfig;
    /**
     * Insertion-ordered map with every FlagKey preset to null. Iteration follows this listing, and
     * an unset flag reads as null rather than being absent.
     */
    public final LinkedHashMap flags = ActivityRecordFactory.linkedMapOf(new CardsTuple[]{new CardsTuple(FlagKey.REFRESH_TOKEN, null), new CardsTuple(FlagKey.BNPL, null), new CardsTuple(FlagKey.COMPOUND_WALLET, null), new CardsTuple(FlagKey.CARD_BALANCE, null), new CardsTuple(FlagKey.CARD_HELPER_BNPL, null), new CardsTuple(FlagKey.CARD_HELPER_SBP, null), new CardsTuple(FlagKey.CARD_HELPER_CREDIT, null), new CardsTuple(FlagKey.CARD_HELPER_DEBIT, null), new CardsTuple(FlagKey.RETRIES, null), new CardsTuple(FlagKey.S_BONUSES, null), new CardsTuple(FlagKey.S_BONUSES_PAYMENT, null), new CardsTuple(FlagKey.CARD_LIST_SORT, null), new CardsTuple(FlagKey.USE_CACHED_CARDS_LIST, null), new CardsTuple(FlagKey.SSL, null), new CardsTuple(FlagKey.DYNATRACE_METRICS, null), new CardsTuple(FlagKey.CLICKSTREAM_METRICS, null), new CardsTuple(FlagKey.LOCAL_SESSION_ID, null), new CardsTuple(FlagKey.SEAMLESS_AUTHORIZATION, null), new CardsTuple(FlagKey.PAY_BINDING, null), new CardsTuple(FlagKey.S_BONUSES_PAYMENT_V2, null), new CardsTuple(FlagKey.PHONE_NUMBER_AUTH, null), new CardsTuple(FlagKey.APP_AUTH, null), new CardsTuple(FlagKey.PHONE_NUMBER_AUTH_SSL, null)});
}
