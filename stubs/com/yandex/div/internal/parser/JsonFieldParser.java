// Stand-in for the Yandex Div kit (not served by any registry): its always-passing string
// validator. Called members only: a(String).
package com.yandex.div.internal.parser;

public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    public static boolean a(String value) {
        return true;
    }
}
