// Stand-in for the Maticoo SDK's relocated OkHttp (not served by any registry): only the members that
// app.game.GameEventHandler (a merged callback of the game) uses.
package maticoo.okhttp3;

/** Answers an authentication challenge. */
public interface Authenticator {
    Request authenticate(Route route, Response response);

    /** The authenticator that knows no credentials: it does not answer. */
    static Request b(Route route, Response response) {
        return null;
    }
}
