/*
 * Click handler for the sign-in screen that opens one of two screens, chosen by the action code
 * fixed at construction. Code 0 starts LostPassActivity and every other code starts
 * SignUpActivity, both launched from the stored SignInActivity.
 */
package app.cyviza.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obnevo.cyviza.login.LostPassActivity;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;

public final class SignInNavigationListener implements View.OnClickListener {
    /**
     * Only 0 is special in onClick, so 1, -1 or any other value all lead to sign-up.
     */
    public final int actionId;
    public final SignInActivity activity;

    public SignInNavigationListener(SignInActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        switch (this.actionId) {
            case 0:
                int defaultValue = SignInActivity.defaultValue;
                activity.startActivity(new Intent(activity, LostPassActivity.class));
                return;
            default:
                int defaultValue2 = SignInActivity.defaultValue;
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                return;
        }
    }
}
