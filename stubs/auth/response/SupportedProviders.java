// Stand-in for FirebaseUI Auth's provider lists (AuthUI, not served by any registry): only what
// IdpResponseBuilder reads.
package auth.response;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SupportedProviders {
    /** Providers that sign in with a token of their own rather than an email. */
    public static final Set<String> nonEmailProviders = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("google.com", "facebook.com", "twitter.com", "github.com")));

    private SupportedProviders() {
    }
}
