package app.cyviza.tasks;

/** A result and the source it came from; DispatchTask kind 2 hands it to the source's owner. */
public final class ErrorResult {
    public static final class Source {
        public Object owner;
    }

    public Source source;
    public Object result;
}
