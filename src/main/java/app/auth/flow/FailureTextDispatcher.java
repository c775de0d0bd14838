package app.auth.flow;

import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.SignUpActivity;

import ai.solver.DialogHelper;
import com.google.android.material.snackbar.Snackbar;

/**
 * Failure listener that shows the error next to the input it concerns; {@code type} selects the
 * handler. Kind 4: the e-mail sign-up of SignUpActivity (first text the e-mail error, second the
 * password error).
 */
public final class FailureTextDispatcher implements OnFailureListener {
    public final Object payload;
    public final TextView firstText;
    public final TextView secondText;
    public final int type;

    public FailureTextDispatcher(Object obj, TextView firstText, TextView secondText, int i) {
        this.payload = obj;
        this.firstText = firstText;
        this.secondText = secondText;
        this.type = i;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        switch (this.type) {
            default:
                SignUpActivity signUpActivity = (SignUpActivity) this.payload;
                DialogHelper.dismissWaitDialog();
                if (e instanceof FirebaseAuthUserCollisionException) {
                    this.firstText.setVisibility(0);
                    this.firstText.setText(signUpActivity.getResources().getString(R.string.login_email_already_linked));
                } else if (e instanceof FirebaseAuthWeakPasswordException) {
                    this.secondText.setVisibility(0);
                    this.secondText.setText(signUpActivity.getResources().getString(R.string.signup_error_email_password_invalid));
                } else {
                    Snackbar.make(signUpActivity.contentView, signUpActivity.getResources().getString(R.string.auth_failed) + ", " + e.getLocalizedMessage(), 0).show();
                }
                return;
        }
    }
}
