/*
 * Single shared lock object that Schedulers.getDispatcher synchronizes on.
 */
package app.dispatch3;

public final class DispatchLock {

    public static final DispatchLock instance = new DispatchLock();
}
