/*
 * Interface for any object that reports whether it is currently enabled.
 */
package app.spay;

public interface Switchable {
    boolean isEnabled();
}
