/*
 * An empty interface with no methods; implementing it adds only the type.
 */
package app.spay;

public interface SpayMarker {}
