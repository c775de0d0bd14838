/*
 * Stand-in for RuStore's review SDK (ru.rustore.sdk.review, served by RuStore's own repository,
 * not by Maven Central): the review session the store hands back. It only carries the store's
 * Bundle, which goes back into the launch request.
 */
package ru.rustore.sdk.review.model;

import android.os.Bundle;

public final class ReviewInfo {
    private final Bundle bundle;

    public ReviewInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
