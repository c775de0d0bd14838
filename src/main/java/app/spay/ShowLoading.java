/*
 * A ScreenState carrying a LoadingStatus, with equality, hashing and text based on that status.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowLoading extends ScreenState {

    @NotNull
    public final LoadingStatus loadingStatus;

    public ShowLoading(@NotNull LoadingStatus loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    /**
     * Equal when same object or another ShowLoading with an equal status; null and other
     * ScreenState types give false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ShowLoading)) {
                return false;
            }
            ShowLoading otherLoading = (ShowLoading) other;
            if (!loadingStatus.equals(otherLoading.loadingStatus)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return loadingStatus.hashCode();
    }

    @NotNull
    public String toString() {
        return "ShowLoading(loadingStatus=" + loadingStatus + ")";
    }
}
