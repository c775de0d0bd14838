// Stand-in for the RuStore review SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package ru.rustore.sdk.review.errors;

/** The review flow could not be started. */
public class RuStoreReviewStartException extends RuntimeException {
    public RuStoreReviewStartException() {
        super("Review flow could not be started");
    }
}
