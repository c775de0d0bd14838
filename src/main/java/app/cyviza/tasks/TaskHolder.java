/*
 * Keeps a single Worker reference, set once in the constructor and never reassigned.
 */
package app.cyviza.tasks;

public final class TaskHolder {
    public final Worker service;

    public TaskHolder(Worker service) {
        this.service = service;
    }
}
