/*
 * Checks the sign-up email field each time it loses focus, then shows or hides an error text and
 * tints the field's compound drawables red or accent to match. Nothing happens when the field
 * gains focus, so the check runs once per exit from the field and the last verdict stays visible
 * until the next exit.
 */
package app.cyviza.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.SignUpActivity;

import ui.Disposables;

public final class SignUpEmailFocusListener implements View.OnFocusChangeListener {
    public final SignUpActivity activity;
    public final EditText emailInput;
    public final TextView errorText;

    public SignUpEmailFocusListener(SignUpActivity activity, EditText emailInput, TextView errorText) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.errorText = errorText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Disposables defaultInstance = SignUpActivity.defaultInstance;
        if (!hasFocus) {
            EditText emailInput2 = this.emailInput;
            String text = emailInput2.getText().toString();
            int length = text.length();
            SignUpActivity activity = this.activity;
            TextView errorText2 = this.errorText;
            // Valid means 5 to 50 characters and a full match of the EMAIL_ADDRESS_PATTERN string
            // resource, since String.matches needs the whole text to match; a 4-character text
            // fails before the regex is tried.
            if (length < 5 || text.length() > 50 || !text.matches(activity.getResources().getString(R.string.EMAIL_ADDRESS_PATTERN))) {
                errorText2.setVisibility(View.VISIBLE);
                errorText2.setText(activity.getResources().getString(R.string.signup_error_email_invalid));
                TextViewCompat.setCompoundDrawableTintList(emailInput2, activity.getColorStateList(R.color.colorDarkRed));
                return;
            }
            errorText2.setVisibility(View.GONE);
            TextViewCompat.setCompoundDrawableTintList(emailInput2, activity.getColorStateList(R.color.colorAccentLight));
        }
    }
}
