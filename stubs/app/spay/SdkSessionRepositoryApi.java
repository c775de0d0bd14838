// Stand-in for the SPay SDK (not served by any registry): the session repository's interface.
package app.spay;

public interface SdkSessionRepositoryApi {
}
