/*
 * Subclass of BaseRegistration whose createEntry ignores both arguments and returns a new
 * pendingActions built from null and true on every call.
 */
package app.auth;

public final class DefaultRegistry extends BaseRegistration {
    @Override // app.auth.BaseRegistration
    public final pendingActions createEntry(Object obj, String str) {
        return new pendingActions(null, true);
    }

    public DefaultRegistry(String str, Lockable lock) {
        super(str, lock);
    }
}
