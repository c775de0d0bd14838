/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package app.spay;

public abstract class SealedBase {
}
