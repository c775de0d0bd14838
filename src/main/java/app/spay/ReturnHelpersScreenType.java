/*
 * SealedMarker value that wraps one ItemsProvider mode. Two instances are equal when their modes
 * are equal, and the hash and text form come from the mode alone.
 */
package app.spay;

public final class ReturnHelpersScreenType implements SealedMarker {
    public final ItemsProvider helpersScreenMode;

    public ReturnHelpersScreenType(ItemsProvider itemsProvider) {
        this.helpersScreenMode = itemsProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null mode throws NullPointerException here and in hashCode.
            return (obj instanceof ReturnHelpersScreenType) && this.helpersScreenMode.equals(((ReturnHelpersScreenType) obj).helpersScreenMode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.helpersScreenMode.hashCode();
    }

    @Override
    public final String toString() {
        return "ReturnHelpersScreenType(helpersScreenMode=" + this.helpersScreenMode + ")";
    }
}
