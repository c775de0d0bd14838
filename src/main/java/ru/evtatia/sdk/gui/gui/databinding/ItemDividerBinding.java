/*
 * Binds the item_divider layout, a single view that serves both as the binding root and as the
 * divider field. bind therefore checks only that the view is non-null and performs no child
 * lookups.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

import dispatch.SwitchHandler;

public final class ItemDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ItemDividerBinding(@NonNull View view, @NonNull View view2) {
        this.rootView = view;
        this.divider = view2;
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View view) {
        if (view != null) {
            // The same view is passed twice, so divider and getRoot refer to one object.
            return new ItemDividerBinding(view, view);
        }
        SwitchHandler.throwNullPointer("rootView");
        return null;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it through addView and only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final View divider;
}
