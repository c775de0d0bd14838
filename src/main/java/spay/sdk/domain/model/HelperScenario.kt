package spay.sdk.domain.model

/** Which helper (promo) scenario the session shows. */
enum class HelperScenario { BNPL, BONUSES, CARD_ISSUE }
