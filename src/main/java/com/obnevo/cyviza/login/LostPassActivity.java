/*
 * Shows a single login field with a back button and a send button. The send button's
 * ActionClickListener is handed the login field. contentView keeps the window's content root in a
 * public field.
 */
package com.obnevo.cyviza.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.R;

import app.dictionary.ui.UiUtils;

import app.cyviza.views.ViewClickDispatcher;

import app.ui.ActionClickListener;

public class LostPassActivity extends AppCompatActivity {
    public View contentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_pass);

        // android.R.id.content is the framework container that holds this layout.
        contentView = findViewById(android.R.id.content);
        UiUtils.applyStatusBarColor(R.color.gradient_start, LostPassActivity.this);

        EditText login = findViewById(R.id.login);
        findViewById(R.id.btnBack).setOnClickListener(new ViewClickDispatcher(this, 12));
        ((Button) findViewById(R.id.btnSend)).setOnClickListener(new ActionClickListener(21, this, login));
    }

    public static final int defaultValue = 0;
}
