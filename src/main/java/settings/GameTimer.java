package settings;

/**
 * The deadline of the session's waiting time: SessionStateHolder.refreshGameTimer sets it to
 * now + TIMEOUT when a connected game starts.
 */
public final class GameTimer {
    // no reader in the tree tells the length: one minute
    public static final long TIMEOUT = 60000L;

    public long deadline;
}
