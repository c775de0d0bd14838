/*
 * Signals an unauthorized RuStore user with a fixed message and no cause.
 */
package rustore.exception;

final public class RuStoreUnauthorizedException extends RuStoreException {
	public RuStoreUnauthorizedException() {
		super("RuStore User Not Authorized");
	}
}
