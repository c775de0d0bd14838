package app.cyviza.tasks;

/** Work that DispatchTask kind 3 runs. */
public interface Worker {
    void process();
}
