/*
 * Holds a single url as a screen state; equals and hashCode depend on the url alone, so two states
 * with equal urls are interchangeable, and toString appends a fixed return url.
 */
package app.spay;

public final class AppTokenState extends ScreenState {
    public final String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AppTokenState) && this.url.equals(((AppTokenState) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() * 31 - 1869215823;
    }

    @Override
    public final String toString() {
        return "AppToken(url=" + this.url + ", returnUrl=spaysdk://payment)";
    }

    public AppTokenState(String url) {
        this.url = url;
    }
}
