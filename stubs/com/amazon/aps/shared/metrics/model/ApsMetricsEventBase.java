// Stand-in for the Amazon Publisher Services SDK's metrics event base (not served by any registry),
// written from ApsMetricsWebViewModel: an event's key and its JSON, which subclasses fill.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONObject;

public abstract class ApsMetricsEventBase {
    public abstract String getJsonKeyName();

    public boolean isToSendDeviceInfo() {
        return false;
    }

    public JSONObject toJsonObject() {
        return new JSONObject();
    }
}
