// Stand-in for the Maticoo ads SDK (not served by any registry): only the members that the Yandex
// maticoo mediation adapter uses; no ad server is reached.
package com.maticoo.sdk.ad.utils.error;

/** An ad error: a code and a message. */
public class Error {
    private final int code;
    private final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What a stand-in load ends with: no ad server is reached. */
    public static Error noFill() {
        return new Error(2, "No fill");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
