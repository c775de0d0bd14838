/*
 * Two thread choices: a background worker or the main thread.
 */
package app.device;

/**
 * @noinspection unused
 */
public enum ThreadMode {
    WorkerThread,
    MainThread
}
