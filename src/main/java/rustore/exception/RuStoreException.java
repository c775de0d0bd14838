/*
 * Base unchecked exception for RuStore errors, carrying a message and optionally a cause.
 */
package rustore.exception;

/**common exception*/
public class RuStoreException extends RuntimeException {
	public RuStoreException(String message) {
		super(message);
	}
	public RuStoreException(String message, Throwable cause) {
		super(message, cause);
	}
};
