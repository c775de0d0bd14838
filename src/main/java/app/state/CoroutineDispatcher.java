package app.state;

/**
 * Holds the latest state emitted to it; kind tells which owner made it.
 */
public final class CoroutineDispatcher {
    public final int kind;
    public volatile Object value;

    public CoroutineDispatcher(int kind) {
        this.kind = kind;
    }

    public void emit(Object state) {
        this.value = state;
    }
}
