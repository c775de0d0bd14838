/*
 * A single-method interface that supplies an arbitrary value when get is called.
 */
package app.device;

public interface ValueSupplier {

	Object get();

}
