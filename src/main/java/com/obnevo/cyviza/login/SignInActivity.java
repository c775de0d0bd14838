/*
 * Shows a sign-in form with email and password fields, a forgotten-password link and a sign-up
 * button. Both navigation controls share SignInNavigationListener and are told apart by its second
 * argument. The OK button gets a DialogCallback with the fields and their error views.
 */
package com.obnevo.cyviza.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;
import app.dictionary.ui.DialogCallback;

import app.cyviza.login.SignInNavigationListener;

public class SignInActivity extends AppCompatActivity {

    public View contentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // contentView stores the framework content container in a public field, so it can be used
        // after onCreate.
        contentView = findViewById(android.R.id.content);
        Game.applyActivitySettings(this);
        UiUtils.applyStatusBarColor(R.color.gradient_start, SignInActivity.this);
        findViewById(R.id.forgot_password).setOnClickListener(new SignInNavigationListener(SignInActivity.this, 0));
        //----------email part--------------
        EditText email = findViewById(R.id.login);
        EditText password = findViewById(R.id.password);
        TextView emailErrorView = findViewById(R.id.login_error_text_view);
        TextView passwordErrorView = findViewById(R.id.password_error_text_view);
        findViewById(R.id.btnSignUp).setOnClickListener(new SignInNavigationListener(SignInActivity.this, 1));
        ((Button) findViewById(R.id.btnOk)).setOnClickListener(new DialogCallback(this, emailErrorView, passwordErrorView, email, password, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Settings are applied again on every resume as well as in onCreate, so they are reapplied
        // each time the activity returns to the foreground.
        Game.applyActivitySettings(this);
    }

    public static final int defaultValue = 0;
}
