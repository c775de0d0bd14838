package app.device;

/**
 * The strategic CPU's decision: kind 1 plays move, 2 exchanges letters, 3 skips the turn; message
 * says why.
 */
public final class StrategicAIResult {
    public final int kind;
    public final Object move;
    public final Object message;

    public StrategicAIResult(int kind, Object move, Object message) {
        this.kind = kind;
        this.move = move;
        this.message = message;
    }
}
