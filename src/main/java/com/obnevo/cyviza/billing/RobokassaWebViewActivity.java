/*
 * Loads a web page into a WebView, taking its address from the launching Intent's "url" extra.
 * JavaScript is enabled and navigation is handed to a WebNavigationClient. Without the extra, the
 * activity logs an error and closes itself.
 */
package com.obnevo.cyviza.billing;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.WebNavigationClient;
import app.log.DebugLog;

import ru.evtatia.sdk.auth.R;

public class RobokassaWebViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robokassa);

        WebView webView = findViewById(R.id.webview);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebNavigationClient(this, 0));

        // Finishing when the address is missing keeps the activity from staying open over an empty
        // WebView.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            DebugLog.logError("URL is null in RobokassaWebViewActivity");
            finish();
        }
    }
}
