/*
 * Stand-in for RuStore's review SDK (ru.rustore.sdk.review, not served by Maven Central): the error
 * the store reports for this review failure.
 */
package ru.rustore.sdk.review.errors;

import rustore.exception.RuStoreException;

public final class RuStoreRequestLimitReached extends RuStoreException {
    public RuStoreRequestLimitReached() {
        super("Review request limit reached");
    }
}
