package app.review;

/**
 * Holds what the game asks for a review flow; target is the review manager
 * (app.provider.callback.Router).
 */
public final class ReviewDispatcher {
    public final Object target;

    public ReviewDispatcher(Object target) {
        this.target = target;
    }
}
