/*
 * Lockable whose lock and unlock do nothing. INSTANCE and DEFAULT are two separate objects, so
 * identity checks between them fail.
 */
package app.auth;

public final class NoOpLock implements Lockable {
    public static final NoOpLock INSTANCE = new NoOpLock();
    public static final NoOpLock DEFAULT = new NoOpLock();

    @Override // app.auth.Lockable
    public void lock() {
    }

    @Override // app.auth.Lockable
    public void unlock() {
    }
}
