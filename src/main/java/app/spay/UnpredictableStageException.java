/*
 * IllegalStateException for an unexpected stage, with one prebuilt shared instance carrying the
 * message.
 */
package app.spay;

public final class UnpredictableStageException extends IllegalStateException {
    public static final UnpredictableStageException UNPREDICTABLE_STAGE =
            new UnpredictableStageException("Unpredictable stage");

    public UnpredictableStageException(String s) {
        super(s);
    }
}
