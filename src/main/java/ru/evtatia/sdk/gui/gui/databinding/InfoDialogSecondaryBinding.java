/*
 * Binds the info_dialog_secondary layout. inflate creates the tree, and bind then resolves the
 * action button, close icon, message and title in sequence, building the binding around the root
 * FrameLayout only after all four are found. Every constructed binding therefore has non-null
 * fields. The structure mirrors InfoDialogPrimaryBinding; the only difference is that action is
 * typed as a SecondaryButtonView, so the layout must declare that view class under the action id.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

import dispatch.SwitchHandler;

public final class InfoDialogSecondaryBinding implements ViewBinding {

    @NonNull
    public final SecondaryButtonView action;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextBodyView message;

    @NonNull
    public final TextTitle2View title;

    private InfoDialogSecondaryBinding(@NonNull FrameLayout frameLayout, @NonNull SecondaryButtonView secondaryButtonView, @NonNull ImageView imageView, @NonNull TextBodyView textBodyView, @NonNull TextTitle2View textTitle2View) {
        this.rootView = frameLayout;
        this.action = secondaryButtonView;
        this.close = imageView;
        this.message = textBodyView;
        this.title = textTitle2View;
    }

    @NonNull
    public static InfoDialogSecondaryBinding bind(@NonNull View view) {
        // Each step overwrites id before its lookup, so if a child is missing, id still names it
        // in the failure message; for example, a layout without title passes the first three
        // checks and reports title.
        int id = R.id.action;
        SecondaryButtonView secondaryButtonView = (SecondaryButtonView) ViewBindings.findChildViewById(view, id);
        if (secondaryButtonView != null) {
            id = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.message;
                TextBodyView textBodyView = (TextBodyView) ViewBindings.findChildViewById(view, id);
                if (textBodyView != null) {
                    id = R.id.title;
                    TextTitle2View textTitle2View = (TextTitle2View) ViewBindings.findChildViewById(view, id);
                    if (textTitle2View != null) {
                        // The root is cast to FrameLayout, so this binding cannot wrap a layout
                        // whose root is a different view type.
                        return new InfoDialogSecondaryBinding((FrameLayout) view, secondaryButtonView, imageView, textBodyView, textTitle2View);
                    }
                }
            }
        }
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static InfoDialogSecondaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static InfoDialogSecondaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation uses the parent only for layout params, with attachToRoot false; attaching
        // happens through addView and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.info_dialog_secondary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
