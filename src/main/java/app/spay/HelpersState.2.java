package app.spay;

public final class HelpersState extends ScreenState {
    public final ItemsProvider helpers;

    /**
     * helpers must be non-null, since equals and hashCode dereference it.
     */
    public HelpersState(ItemsProvider itemsProvider) {
        this.helpers = itemsProvider;
    }

    /**
     * Value equality on helpers alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HelpersState) && this.helpers.equals(((HelpersState) obj).helpers);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.helpers.hashCode();
    }

    @Override
    public final String toString() {
        return "HelpersState(helpers=" + this.helpers + ")";
    }
}
