/*
 * Bundles a connection pool and an opaque state object with a route, which is handed to the
 * PoolReferenceBase constructor; it adds no behavior.
 */
package app.pool;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.pool.AbstractConnPool;

public final class PoolReference extends PoolReferenceBase {

    public final AbstractConnPool pool;
    public final Object state;

    public PoolReference(AbstractConnPool pool, Object route, Object state) {
        super(route);
        this.pool = pool;
        this.state = state;
    }
}
