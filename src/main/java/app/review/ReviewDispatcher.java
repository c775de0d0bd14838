package app.review;

/**
 * Holds the review service the game asks for a review flow; target is that service (a
 * ReviewProvider).
 */
public final class ReviewDispatcher {
    public final Object target;

    public ReviewDispatcher(Object target) {
        this.target = target;
    }
}
