package app.spay;

/** The screen a metric event comes from; its code (ordinal + 1) names it in the analytics attributes. */
public enum ActionView {
    NONE, MERCHANT_VIEW, AUTH_VIEW, PAY_VIEW, LIST_CARD_VIEW, BNPL_VIEW, PART_PAY_VIEW, WEB_VIEW, OTP_VIEW,
    STATUS_VIEW, PROFILE_VIEW, HELPERS_VIEW, NO_ACTIVE_CARDS_VIEW, OTP_REVIEW_VIEW, REVIEW_HINT_VIEW, DENY_VIEW,
    DENY_BLOCK_VIEW
}
