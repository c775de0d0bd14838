package failures;

import kotlin.NoWhenBranchMatchedException;

/** Failures of the SDK's exhaustive branches. */
public final class Failures {
    private Failures() {
    }

    /** A value no branch handles. */
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
