// Stand-in for a Firebase In-App Messaging proto enum (not served by any registry), written from its callers (app.inappmessaging.enums).
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum FetchErrorReason implements Internal.EnumLite {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);

    private final int number;

    FetchErrorReason(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static FetchErrorReason forNumber(int number) {
        for (FetchErrorReason value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
