/*
 * Shows a login and password form with a close button and an OK button, and wires their click
 * listeners in onCreate. The OK listener is a DialogCallback given both fields and their error
 * text views. SignInActivity uses the same class with final argument 2 instead of 1.
 */
package com.obnevo.cyviza.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;
import app.dictionary.ui.DialogCallback;

import app.cyviza.views.ViewClickDispatcher;

public class LinkEmailActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_email);
        UiUtils.applyStatusBarColor(R.color.gradient_start, LinkEmailActivity.this);
        EditText login = findViewById(R.id.login);
        EditText password = findViewById(R.id.password);
        TextView loginErrorView = findViewById(R.id.login_error_text_view);
        TextView passwordErrorView = findViewById(R.id.password_error_text_view);
        // The close control is looked up as a plain View, so any view type with this id fits.
        View imageButton = findViewById(R.id.btnClose);
        imageButton.setOnClickListener(new ViewClickDispatcher(this, 11));
        ((Button) findViewById(R.id.btnOk)).setOnClickListener(new DialogCallback(this, loginErrorView, passwordErrorView, login, password, 1));
    }

    public static final int defaultValue = 0;
}
