// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

/** Collects the errors of a Div. */
public class ErrorCollector {
    public final List<Throwable> errors = new ArrayList<>();

    public void logError(Throwable error) {
        errors.add(error);
    }
}
