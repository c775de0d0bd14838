// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// app.callbacks.MultiListener (a merged callback of the game) uses.
package com.yandex.div.storage.database;

/** Gives the helper that opens the Div storage database. */
public interface DatabaseOpenHelperProvider {
}
