package app.spay

/** Analytics metrics of the BNPL offer screen. */
enum class BnplOfferMetric { LC_BNPL_VIEW_APPEARED, LC_BNPL_VIEW_DISAPPEARED, TOUCH_CONTRACT_VIEW, TOUCH_AGREEMENT_VIEW, TOUCH_APPROVE_BNPL }
