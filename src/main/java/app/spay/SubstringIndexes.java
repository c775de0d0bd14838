/*
 * Holds an immutable pair of int indexes with value semantics, so two instances are equal and hash
 * alike exactly when both indexes match.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubstringIndexes {
    public final int firstIndex;
    public final int lastIndex;

    /**
     * Neither the range nor the order of the two indexes is checked, so negative values or a
     * firstIndex above lastIndex are accepted as given.
     */
    public SubstringIndexes(int firstIndex, int lastIndex) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same instance returns true at once, and anything that is not a SubstringIndexes,
        // null included, returns false.
        if (this != other) {
            if (other instanceof SubstringIndexes) {
                SubstringIndexes indexes = (SubstringIndexes) other;
                if (this.firstIndex != indexes.firstIndex) {
                    return false;
                }

                if (this.lastIndex != indexes.lastIndex) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.firstIndex);
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2 * 31 + 5 = 67.
        return result * 31 + Integer.hashCode(this.lastIndex);
    }

    @NotNull
    @Override
    public final String toString() {
        return androidx.compose.foundation.text.modifiers.TextSteps.concat(this.firstIndex, this.lastIndex,
                "SubstringIndexes(firstIndex=", ", lastIndex=", ")");
    }
}
