/*
 * Marker type that adds nothing to Serializable.
 */
package app.device;

import java.io.Serializable;

public interface CacheValue extends Serializable {
}
