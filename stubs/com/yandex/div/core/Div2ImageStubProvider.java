// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// app.callbacks.MultiListener (a merged callback of the game) uses.
package com.yandex.div.core;

/** Gives the placeholder shown while a Div image loads. */
public interface Div2ImageStubProvider {
}
