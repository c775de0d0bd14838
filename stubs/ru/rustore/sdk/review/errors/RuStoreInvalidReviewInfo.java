/*
 * Stand-in for RuStore's review SDK (ru.rustore.sdk.review, not served by Maven Central): the error
 * the store reports for this review failure.
 */
package ru.rustore.sdk.review.errors;

import rustore.exception.RuStoreException;

public final class RuStoreInvalidReviewInfo extends RuStoreException {
    public RuStoreInvalidReviewInfo() {
        super("Invalid review info");
    }
}
