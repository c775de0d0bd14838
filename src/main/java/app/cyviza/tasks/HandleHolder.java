package app.cyviza.tasks;

/** Holds a connection handle (an rpc.Handle) for DispatchTask kind 0, which connects it. */
public final class HandleHolder {
    public Object handle;
}
