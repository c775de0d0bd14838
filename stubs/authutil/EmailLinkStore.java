// Stand-in for FirebaseUI Auth's email link persistence (not served by any registry): the email
// link sign-in keeps its pending state here until it ends.
package authutil;

import android.content.Context;

public final class EmailLinkStore {
    public static final EmailLinkStore instance = new EmailLinkStore();

    public String email;
    public String sessionId;

    /** The flow ended: the pending state is dropped. */
    public void clear(Context context) {
        email = null;
        sessionId = null;
    }
}
