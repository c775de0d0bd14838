/*
 * Wraps the views of the web payment screen layout so callers reach them through typed fields
 * instead of repeated lookups. bind looks up each required child by resource ID under the given
 * root view, binds the nested additional-info block, and builds the binding only when every lookup
 * finds its view. The constructor only stores the references, and getRoot exposes the root
 * ConstraintLayout for attaching to a host.
 */
package com.obvator.welritec.paylibnative.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rustore.sdk.billingclient.R;
import dispatch.SwitchHandler;

public final class WebPaymentScreenBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout root;
    public final ImageButton exitButton;
    public final AdditionalInfoBinding additionalTitle;
    public final ConstraintLayout appBar;
    public final WebView webView;

    /**
     * The content parameter is stored separately from root, but bind passes the same root view for
     * both.
     */
    public WebPaymentScreenBinding(ConstraintLayout root, AdditionalInfoBinding additionalTitle, ConstraintLayout appBar, ImageButton exitButton, ConstraintLayout content, WebView webView) {
        this.root = root;
        this.additionalTitle = additionalTitle;
        this.appBar = appBar;
        this.exitButton = exitButton;
        this.content = content;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups run in a fixed order and each one reuses i. On a miss, i still holds the ID of the
     * first view not found, so if the app bar is absent the message names the resource
     * R.id.web_payment_app_bar.
     */
    public static WebPaymentScreenBinding bind(View view) {
        int i = R.id.web_payment_additional_title;
        View additionalTitleView = ViewBindings.findChildViewById(view, i);
        if (additionalTitleView != null) {
            AdditionalInfoBinding additionalTitle = AdditionalInfoBinding.bind(additionalTitleView);
            i = R.id.web_payment_app_bar;
            ConstraintLayout appBar = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (appBar != null) {
                i = R.id.web_payment_exit_button;
                ImageButton exitButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                if (exitButton != null) {
                    // The cast requires the passed view itself to be a ConstraintLayout; any other
                    // type throws ClassCastException.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    i = R.id.web_payment_web_view;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                    if (webView != null) {
                        return new WebPaymentScreenBinding(rootView, additionalTitle, appBar, exitButton, rootView, webView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered ID into
        // its full resource name for the message.
        SwitchHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
