// Stand-in for FirebaseUI Auth (not served by any registry): a sign-in step that needs a screen
// started for a result.
package resource;

import android.content.Intent;

public class IntentRequestException extends Exception {
    public final int requestCode;
    public final Intent intent;

    public IntentRequestException(int requestCode, Intent intent) {
        super("Intent required for request " + requestCode);
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
