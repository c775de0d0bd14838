package app.auth2;

/**
 * What the authorization page shows: EmptyContent while no URL is known, UrlContent once one is.
 * AuthRouter routes on it.
 */
public interface AuthEvent {
}
