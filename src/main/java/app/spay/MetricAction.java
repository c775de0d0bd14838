package app.spay;

/** What a metric event reports; its name is the clickstream event's name. */
public enum MetricAction {
    MACPay, TOUCH_TO_PAYMENT_METHODS_BUTTON, LC_DENY_VIEW_APPEARED, LC_DENY_VIEW_DISAPPEARED, TOUCH_CONFIRM_OPERATION_BUTTON,
    TOUCH_CANCEL_BUTTON, LC_OTP_REVIEW_VIEW_APPEARED, LC_OTP_REVIEW_VIEW_DISAPPEARED
}
