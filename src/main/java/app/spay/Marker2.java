/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.spay;

public interface Marker2 {
}
