package app.spay;

/**
 * The session state once the BNPL agreement's link is known.
 */
public final class LinkReadyState extends SessionState {
    public final String link;

    public LinkReadyState(String link) {
        this.link = link;
    }
}
