/*
 * Single-method callback that billing code calls through onComplete once a purchase attempt ends,
 * on success and on error messages alike.
 */
package app.billing;

public interface CompletionCallback {
	void onComplete();
}
