// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.yandex.div.evaluable;

/** Gives the stored values that expressions read. */
public interface StoredValueProvider {
}
