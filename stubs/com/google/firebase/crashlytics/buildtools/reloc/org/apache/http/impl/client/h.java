// Stand-in for a class of the Firebase Crashlytics build tools' relocated libraries (not served by
// any registry): the fluent list the game's code uses to map a list, o(list).n(function).p().
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client;

import java.util.ArrayList;

import functional.ValueFunction;

public final class h {

    private final Iterable items;

    private h(Iterable items) {
        this.items = items;
    }

    /** A fluent view of the given items. */
    public static h o(Iterable items) {
        return new h(items);
    }

    /** The items mapped through the function. */
    public h n(ValueFunction function) {
        ArrayList mapped = new ArrayList();
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return new h(mapped);
    }

    /** The items as a new list. */
    public ArrayList p() {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
