package app.spay;

/** What a metric event reports; its name is the clickstream event's name. */
public enum MetricAction {
    MACPay,
    LC_STATUS_VIEW_DISAPPEARED
}
