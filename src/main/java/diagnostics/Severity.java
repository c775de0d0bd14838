package diagnostics;

/**
 * The severity of diagnostics.
 */
public enum Severity {

    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal() and compareTo.
     */
    WARNING,

    ERROR,

    HIDDEN
    ;

    Severity() {
    }
}
