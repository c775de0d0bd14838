/*
 * A screen state carrying a list of authenticators; equality, hash and text form are all delegated
 * to that list.
 */
package app.spay;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowFullEmissionAuth extends ScreenState {

    @NotNull
    public final List authenticators;

    /**
     * The list reference is stored as given, so later changes made through it show up in equals
     * and hashCode.
     */
    public ShowFullEmissionAuth(@NotNull List authenticators) {
        this.authenticators = authenticators;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ShowFullEmissionAuth)) {
                return false;
            }
            ShowFullEmissionAuth otherAuth = (ShowFullEmissionAuth) other;
            // List equality compares elements in order, so the same authenticators in a different
            // order make two states unequal.
            if (!authenticators.equals(otherAuth.authenticators)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return authenticators.hashCode();
    }

    @NotNull
    public String toString() {
        return android.support.v4.media.SharedSteps.concat("ShowFullEmissionAuth(authenticators=", authenticators, ")");
    }
}
