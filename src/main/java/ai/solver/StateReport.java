package ai.solver;

/**
 * The last state report ExceptionThrower's mode 6 decoded from the server's three numbers: a
 * two-bit flag word (bit 1 the first entry was set, bit 2 the second) and the third entry.
 */
public final class StateReport {

    public static volatile int flags;

    public static volatile int value;

    public static void update(int flags, int value) {
        StateReport.flags = flags;
        StateReport.value = value;
    }
}
