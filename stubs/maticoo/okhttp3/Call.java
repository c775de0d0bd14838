// Stand-in for the Maticoo SDK's relocated OkHttp (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package maticoo.okhttp3;

/** A prepared request. */
public interface Call {
}
