/*
 * Disposable whose only effect is setting a volatile flag, so other threads see the change.
 */
package app.dispatch3;

public final class DisposableFlag implements Disposable {
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        this.disposed = true;
    }
}
