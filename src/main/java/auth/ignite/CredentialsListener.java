/*
 * Callbacks that receive either an identity and verifier pair or an error message.
 */
package auth.ignite;

public interface CredentialsListener {
	void onCredentialsRequestSuccess(String identity, String verifier);
	void onCredentialsRequestFailed(String error);
}
