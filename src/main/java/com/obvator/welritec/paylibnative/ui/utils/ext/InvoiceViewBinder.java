/*
 * Static view helpers for the payment UI: measuring a view's screen bounds, wiring clicks through
 * Debounce, applying theme-attribute backgrounds, showing and hiding the soft keyboard, and
 * binding an invoice into the payment-source header. Theme attributes are resolved to resource ids
 * through a TypedValue before use, both for backgrounds and for the default icon and header title.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obvator.welritec.paylibnative.ui.databinding.PaymentSourceBinding;
import com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObject;

import functions.Action;

import ru.rustore.sdk.billingclient.R$attr;

import strings.StringUtils;

public abstract class InvoiceViewBinder {
    /**
     * getLocationOnScreen gives the top-left corner and the view's size is added to it. Example: a
     * 50x30 view at (100, 200) gives left 100, top 200, right 150, bottom 230.
     */
    public static final Rect a(View view) {
        Rect rect = new Rect();
        int[] iArr = {0, 0};
        view.getLocationOnScreen(iArr);
        rect.left = iArr[0];
        rect.top = iArr[1];
        rect.right = view.getWidth() + rect.left;
        rect.bottom = view.getHeight() + rect.top;
        return rect;
    }

    /**
     * Clicks pass through the Debounce wrapper before reaching a(Action, View), which runs the
     * action and ignores the clicked view.
     */
    public static final void a(View view, final Action action) {
        view.setOnClickListener(new Debounce(v7 -> a(action, v7)));
    }

    /**
     * i must be a theme attribute; it is resolved, following references, to a drawable resource id
     * that becomes the background.
     */
    public static final void a(EditText editText, int i) {
        TypedValue typedValue = new TypedValue();
        editText.getContext().getTheme().resolveAttribute(i, typedValue, true);
        editText.setBackground(ContextCompat.getDrawable(editText.getContext(), typedValue.resourceId));
    }

    /**
     * Hides the soft keyboard attached to the view's window; flag 0 asks for no special hide
     * behaviour.
     */
    public static final void b(View view) {
        Object systemService = view.getContext().getApplicationContext().getSystemService("input_method");
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static final void c(View view) {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view; flag 1 is SHOW_IMPLICIT.
        view.requestFocus();
        Object systemService = view.getContext().getApplicationContext().getSystemService("input_method");
        ((InputMethodManager) systemService).showSoftInput(view, 1);
    }

    public static final void a(Action action, View view) {
        action.invoke();
    }

    /**
     * The first flag allows invoice data: only then is a non-blank icon loaded through Glide at
     * high priority and the invoice title shown, otherwise the themed default icon and header
     * title are used. The second flag switches between the plain title and the additional title
     * with its info block.
     */
    public static final void a(PaymentSourceBinding binding, RequestManager requestManager, InvoiceViewObject invoiceViewObject, boolean z2, boolean z5) {
        if (!z2 || invoiceViewObject == null || invoiceViewObject.getIcon() == null || StringUtils.isBlank(invoiceViewObject.getIcon())) {
            TypedValue typedValue = new TypedValue();
            binding.getRoot().getContext().getTheme().resolveAttribute(R$attr.welritec_native_invoice_icon, typedValue, true);
            binding.ivPaymentSource.setImageResource(typedValue.resourceId);
        } else {
            ((RequestBuilder) requestManager.as(Drawable.class).load(invoiceViewObject.getIcon()).priority(Priority.HIGH)).into(binding.ivPaymentSource);
        }
        TextView title = binding.title;
        // 0 is VISIBLE and 8 is GONE, so exactly one of the two titles is shown.
        title.setVisibility(!z5 ? 0 : 8);
        TextView additionalTitle = binding.additionalTitle;
        additionalTitle.setVisibility(z5 ? 0 : 8);
        View root = binding.additionalInfo.getRoot();
        root.setVisibility(z5 ? 0 : 8);
        TextView additionalTitle2 = z5 ? binding.additionalTitle : binding.title;
        String titleText;
        if (z2) {
            titleText = invoiceViewObject != null ? invoiceViewObject.getTitle() : null;
        } else {
            TypedValue typedValue = new TypedValue();
            binding.getRoot().getContext().getTheme().resolveAttribute(R$attr.welritec_native_header_title, typedValue, true);
            titleText = binding.getRoot().getContext().getString(typedValue.resourceId);
        }
        additionalTitle2.setText(titleText);
        // A null invoice clears the amount text.
        binding.paymentAmount.setText(invoiceViewObject != null ? invoiceViewObject.getVisibleAmount() : null);
    }
}
