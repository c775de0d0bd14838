/*
 * Builds the sign-up screen: it inflates the layout, tints the status bar and hands the three
 * input fields, their error views and the two submit buttons to listeners that check and send the
 * form. A single SignUpSubmitListener instance serves both the register and the sign-up-later
 * buttons, and it is also given the later button itself. Releasing the back key logs a skip event,
 * and normal back handling then goes on.
 */
package com.obnevo.cyviza.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;

import app.cyviza.views.ViewClickDispatcher;

import app.cyviza.login.SignUpEmailFocusListener;
import app.cyviza.login.SignUpSubmitListener;

import ui.Disposables;

public class SignUpActivity extends AppCompatActivity  {
    public View contentView;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key events arrive once for the press and once for the release, so checking only
        // ACTION_UP logs a single event per back press.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                Game.logEvent(1, "Authorize", "Skip", "Игра");
            }
        }
        // Always falls through to the default handling, so back still closes the screen after
        // logging.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        contentView = findViewById(android.R.id.content);
        UiUtils.applyStatusBarColor(R.color.gradient_start, SignUpActivity.this);

        //----------email part--------------
        EditText email = findViewById(R.id.email);
        // Variable names and ids differ from what the listeners read: R.id.email is the name (in
        // e-mail form), R.id.login the e-mail and R.id.password the password (no repeat). Each
        // error view sits under its field, and the listener's argument order depends on it.
        EditText password = findViewById(R.id.login);
        EditText repeatPassword = findViewById(R.id.password);

        TextView emailErrorView = findViewById(R.id.email_error_text_view);
        TextView passwordErrorView = findViewById(R.id.login_error_text_view);
        TextView repeatPasswordErrorView = findViewById(R.id.password_error_text_view);

        // Only the first field gets a focus listener; the other fields are checked by the submit
        // listener.
        email.setOnFocusChangeListener(new SignUpEmailFocusListener(this, email, emailErrorView));
        findViewById(R.id.btnAlreadyRegistered).setOnClickListener(new ViewClickDispatcher(this, 13));

        Button emailSignUpButton = findViewById(R.id.btnRegister);
        Button signUpAsLater = findViewById(R.id.btn_sign_up_later);
        // The same listener object is attached to both buttons below, so any change to its
        // arguments affects both buttons.
        View.OnClickListener signUpListener = new SignUpSubmitListener(this, email, emailErrorView, passwordErrorView, repeatPasswordErrorView, password, repeatPassword, signUpAsLater);
        emailSignUpButton.setOnClickListener(signUpListener);
        signUpAsLater.setOnClickListener(signUpListener);
    }

    public static final Disposables defaultInstance = new Disposables(0);
}
