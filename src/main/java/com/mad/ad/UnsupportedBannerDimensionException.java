/*
 * Unchecked exception whose message quotes the rejected banner dimension name.
 */
package com.mad.ad;

public class UnsupportedBannerDimensionException extends RuntimeException {
    public UnsupportedBannerDimensionException(String message) {
        super("Requested banner dimension \"" + message + "\" not supported");
    }
}
