// Stand-in for the Yandex Div kit (not served by any registry): its always-passing validators.
// Called members only: a(String), c(List), d(Object).
package com.yandex.div.internal.parser;

import java.util.List;

public final class JsonParsers {
    private JsonParsers() {
    }

    public static boolean a(String value) {
        return true;
    }

    public static boolean c(List value) {
        return true;
    }

    public static boolean d(Object value) {
        return true;
    }
}
