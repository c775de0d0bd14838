/*
 * Acts on the string code returned by the sign-up name check and drives the next step of
 * registration. Code "1" reports a taken name, and any unrecognised value shows an error snackbar.
 * Code "0" clears every error state and then takes one of two paths, chosen by the clicked view
 * passed in as source: an anonymous Firebase sign-in, or a check of the entered email and password
 * followed by account creation. The Firebase success and failure listeners receive the activity
 * and the user name.
 */
package app.cyviza.login;

import android.os.Vibrator;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.auth.flow.FailureDispatcher;
import app.auth.flow.FailureTextDispatcher;

import app.device.SuccessDispatcher;

import functions.Callback2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inappmessaging.internal.u_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.SignUpActivity;

import ai.solver.DialogHelper;

import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;

import app.dictionary.ui.UiUtils;

import ui.Disposables;

/**
 * SignUpSubmitListener passes its own emailErrorText, passwordErrorText and nameErrorText in that
 * order, so accountErrorText here is that listener's emailErrorText and the other two shift
 * likewise.
 */
public final class SignUpResultConsumer implements Callback2 {
    public final SignUpActivity activity;
    public final TextView accountErrorText;
    public final TextView emailErrorText;
    public final TextView passwordErrorText;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final View source;
    public final Button submitButton;
    public final EditText repeatPasswordInput;
    public final String userName;

    public SignUpResultConsumer(SignUpActivity activity, TextView accountErrorText, TextView emailErrorText, TextView passwordErrorText, EditText emailInput, EditText passwordInput, EditText repeatPasswordInput, View source, Button submitButton, String userName) {
        this.activity = activity;
        this.accountErrorText = accountErrorText;
        this.emailErrorText = emailErrorText;
        this.passwordErrorText = passwordErrorText;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.repeatPasswordInput = repeatPasswordInput;
        this.source = source;
        this.submitButton = submitButton;
        this.userName = userName;
    }

    @Override
    public final void accept(Object o) {
        String resp = (String) o;
        Disposables defaultInstance = SignUpActivity.defaultInstance;
        // Each comparison puts the literal first, so a null response matches neither code and
        // falls through to the snackbar branch instead of throwing.
        if ("1".equalsIgnoreCase(resp)) {
            this.accountErrorText.setVisibility(View.VISIBLE);
            this.accountErrorText.setText(this.activity.getResources().getString(R.string.signup_error_name_exists));
        } else if ("0".equalsIgnoreCase(resp)) {
            // All three error texts are hidden and all three inputs are retinted to the accent
            // colour before either path runs, so errors from an earlier attempt do not linger.
            this.accountErrorText.setVisibility(View.GONE);
            this.emailErrorText.setVisibility(View.GONE);
            this.passwordErrorText.setVisibility(View.GONE);
            TextViewCompat.setCompoundDrawableTintList(this.emailInput, this.activity.getColorStateList(R.color.colorAccentLight));
            TextViewCompat.setCompoundDrawableTintList(this.passwordInput, this.activity.getColorStateList(R.color.colorAccentLight));
            TextViewCompat.setCompoundDrawableTintList(this.repeatPasswordInput, this.activity.getColorStateList(R.color.colorAccentLight));
            View source2 = this.source;
            Button submitButton2 = this.submitButton;
            String userName2 = this.userName;
            // Identity comparison: only a click on the submit button itself takes the anonymous
            // route, which shows a queue dialog and hands the user name to the success listener.
            if (source2 == submitButton2) {
                DialogHelper.showDialogQueue(this.activity);
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener(new SuccessDispatcher(9, this.activity, userName2)).addOnFailureListener(new FailureDispatcher(this.activity, 11));
                return;
            }
            // The email is read from passwordInput and the password from repeatPasswordInput; only
            // the email is trimmed, so spaces in the password count toward its length.
            String email = this.passwordInput.getText().toString().trim();
            String password = this.repeatPasswordInput.getText().toString();
            DecimalFormat decimalFormat = UiUtils.DECIMAL_FORMAT;
            // Uses the platform Patterns.EMAIL_ADDRESS regex; on failure emailErrorText shows the
            // message, passwordInput is tinted red, and the device vibrates for 100 ms when
            // Game.vibrator is set.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                this.emailErrorText.setVisibility(View.VISIBLE);
                this.emailErrorText.setText(this.activity.getResources().getString(R.string.signup_error_email_address_invalid));
                TextViewCompat.setCompoundDrawableTintList(this.passwordInput, this.activity.getColorStateList(R.color.colorDarkRed));
                Vibrator vibrator = Game.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(100L);
                    return;
                }
                return;
            }
            // Accepts 6 to 15 characters inclusive: "abcde" (5) is rejected, while a 15-character
            // password passes.
            if (password.length() < 6 || password.length() > 15) {
                this.passwordErrorText.setVisibility(View.VISIBLE);
                this.passwordErrorText.setText(this.activity.getResources().getString(R.string.signup_error_email_password_invalid));
                TextViewCompat.setCompoundDrawableTintList(this.repeatPasswordInput, this.activity.getColorStateList(R.color.colorDarkRed));
                Vibrator vibrator2 = Game.vibrator;
                if (vibrator2 != null) {
                    vibrator2.vibrate(100L);
                    return;
                }
                return;
            }
            // Reached only when both checks pass; a Firebase failure is reported through the two
            // error texts.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).addOnSuccessListener(new u_2(this.activity, this.userName, email, 9)).addOnFailureListener(new FailureTextDispatcher(this.activity, this.emailErrorText, this.passwordErrorText, 4));
        } else {
            // Snackbar duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(this.activity.contentView, "Ошибка запроса", 0).show();
        }
    }
}
