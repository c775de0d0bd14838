/*
 * A success listener whose kind picks the action. Kind 0 starts a named background thread running
 * DispatchTask kind 2 with the AuthResult, kind 1 ignores the result, and any other kind passes
 * the result as a String to FirebaseInAppMessaging.b.
 */
package app.ui2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public SuccessCallback(int kind) {
        this.kind = kind;
    }
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                (new Thread(new DispatchTask(authResult, 2), "cyviza:checkFirebaseLogin thread")).start();
                break;
            case 1:
                Void result = (Void) obj;
                break;
            default:
                FirebaseInAppMessaging.b((String) obj);
                break;
        }
    }

}
