package ru.rustore.sdk.review.errors;

import rustore.exception.RuStoreException;

/*
 * Stand-in for RuStore's review SDK (ru.rustore.sdk.review, not served by Maven Central): the error
 * the store reports for this review failure.
 */
public final class RuStoreRequestLimitReached extends RuStoreException {
    public RuStoreRequestLimitReached() {
        super("Review request limit reached");
    }
}
