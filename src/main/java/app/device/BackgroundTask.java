/*
 * Abstract Runnable base that declares no members of its own.
 */
package app.device;

public abstract class BackgroundTask implements Runnable {
}
