// Stand-in for a provider of a bundled SDK's dependency graph (obfuscated package i1, not served by any
// registry): app.ui2.ResultHandler's provider role hands its value on. The SDK's graph is not bundled,
// so there is nothing to provide and asking for it fails.
package i1;

public final class AuthProvider {
    private AuthProvider() {
    }

    public static Object provide() {
        throw new IllegalStateException("AuthProvider: the SDK's graph is not bundled");
    }
}
