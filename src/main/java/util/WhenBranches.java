package util;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive `when` that met a value none of its branches cover. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
