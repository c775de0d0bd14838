package rpc;

/**
 * The outcome of a call: a code and an optional description.
 */
public final class Status {
    public final int code;
    public final String description;

    public Status(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
