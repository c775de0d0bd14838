// Stand-in for a Firebase In-App Messaging proto enum (not served by any registry), written from its callers (app.inappmessaging.enums).
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    private final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static EventType forNumber(int number) {
        for (EventType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
