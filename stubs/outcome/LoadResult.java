// Stand-in for FirebaseUI's sign-in outcome type (a sign-in library, not served by any registry):
// only the failed outcome the merged callback u_2 builds.
package outcome;

public final class LoadResult {
    public final Exception error;

    private LoadResult(Exception error) {
        this.error = error;
    }

    public static LoadResult failed(Exception error) {
        return new LoadResult(error);
    }
}
