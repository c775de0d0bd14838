// Stand-in for the AppLovin SDK (not served by any registry): holder of its one-argument callback
// type. Called members only: a_2.a(Object).
package com.applovin.impl;

public final class k3 {
    private k3() {
    }

    public interface a_2 {
        Object a(Object value);
    }
}
