/*
 * Screen event carrying a LoadingStatus; equality and hashing depend only on that status, so
 * events with equal statuses are interchangeable.
 */
package app.spay;

public final class ShowLoadingScreen extends ScreenEvent2 {
    public final LoadingStatus loadingStatus;

    public ShowLoadingScreen(LoadingStatus loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    /**
     * loadingStatus must be non-null, since equals and hashCode call methods on it.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowLoadingScreen) {
                ShowLoadingScreen showLoadingScreen = (ShowLoadingScreen) obj;
                if (loadingStatus.equals(showLoadingScreen.loadingStatus)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return loadingStatus.hashCode();
    }

    public final String toString() {
        return "ShowLoadingScreen(loadingStatus=" + loadingStatus + ")";
    }
}
