package app.network;

/**
 * A gateway answered with a status outside 2xx; statusCode is that status.
 */
public class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
