/*
 * Marker type with no methods; CornerSizeProperty casts instances to MultiTypeHandler.
 */
package app.util;

public interface ShapeChangeListener {
}
