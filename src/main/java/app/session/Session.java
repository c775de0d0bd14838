package app.session;

/**
 * A client session whose state changes StateListener receives.
 */
public interface Session {
}
