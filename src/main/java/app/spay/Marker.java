/*
 * Empty interface declaring no methods, usable as a type tag.
 */
package app.spay;

public interface Marker {
}
