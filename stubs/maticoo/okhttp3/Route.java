// Stand-in for the Maticoo SDK's relocated OkHttp (not served by any registry): only the members that
// app.game.GameEventHandler (a merged callback of the game) uses.
package maticoo.okhttp3;

/** The route a connection took. */
public class Route {
}
