// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.yandex.div.core.expression.local;

import com.yandex.div.core.view2.errors.ErrorCollector;

import java.util.HashMap;
import java.util.Map;

/** The stored values that Div expressions read by name; a missing one is an error. */
public class ExpressionsRuntimeProvider {
    public final Map<String, Object> storedValues = new HashMap<>();

    public static Object a(ExpressionsRuntimeProvider provider, ErrorCollector errors, String name) {
        Object value = provider.storedValues.get(name);
        if (value == null) errors.logError(new IllegalStateException("No stored value: " + name));
        return value;
    }
}
