// Stand-in for a Chartboost SDK internal (not served by any registry), written from its caller (app.ads2.CacheGroup, whose factory of kinds 7-9 stands nowhere in the tree): builds the group's session, asset and resource caches; those caches stand nowhere, so it yields null.

package app.ads2;

import kotlin.jvm.functions.Function0;

public class CacheGroupFactory implements Function0<Object> {
    public final Object services;
    public final Object source;
    public final Object target;
    public final int kind;

    public CacheGroupFactory(Object services, Object source, Object target, int kind) {
        this.services = services;
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
