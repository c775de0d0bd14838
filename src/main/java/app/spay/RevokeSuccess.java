/*
 * SpayUtils2 state wrapping an ap.a_2 effect, which getStateProvider returns unchanged. equals,
 * hashCode and toString all go through the effect, so it must be non-null.
 */
package app.spay;

public final class RevokeSuccess extends SpayUtils2 {
    public final ap.a_2 effect;

    public RevokeSuccess(ap.a_2 effect) {
        this.effect = effect;
    }

    @Override
    public final ap.a_2 getStateProvider() {
        return this.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RevokeSuccess) && this.effect.equals(((RevokeSuccess) obj).effect);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "RevokeSuccess(effect=" + this.effect + ")";
    }
}
