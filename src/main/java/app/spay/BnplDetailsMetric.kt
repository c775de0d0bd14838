package app.spay

/** Analytics metrics of the BNPL agreement (details) screen. */
enum class BnplDetailsMetric { TOUCH_BACK, TOUCH_SHARE, LC_WEB_VIEW_APPEARED, LC_WEB_VIEW_DISAPPEARED }
