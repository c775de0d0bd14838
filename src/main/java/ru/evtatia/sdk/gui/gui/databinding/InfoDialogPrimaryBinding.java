/*
 * Binds the info_dialog_primary layout. inflate builds the tree, and bind resolves the action
 * button, close icon, message and title children in that order before wrapping them with the root
 * FrameLayout. A binding exists only when all four lookups succeed, so its public fields can be
 * used without null checks. The shape matches InfoDialogSecondaryBinding, except that action here
 * is a PrimaryButtonView.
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
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

import dispatch.SwitchHandler;

public final class InfoDialogPrimaryBinding implements ViewBinding {

    @NonNull
    public final PrimaryButtonView action;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextBodyView message;

    @NonNull
    public final TextTitle2View title;

    private InfoDialogPrimaryBinding(@NonNull FrameLayout frameLayout, @NonNull PrimaryButtonView primaryButtonView, @NonNull ImageView imageView, @NonNull TextBodyView textBodyView, @NonNull TextTitle2View textTitle2View) {
        this.rootView = frameLayout;
        this.action = primaryButtonView;
        this.close = imageView;
        this.message = textBodyView;
        this.title = textTitle2View;
    }

    @NonNull
    public static InfoDialogPrimaryBinding bind(@NonNull View view) {
        // Lookups run action, close, message, title, and id always holds the id of the step in
        // progress. A failure message therefore names the first child that was not found, such as
        // message when the close icon exists but message does not.
        int id = R.id.action;
        PrimaryButtonView primaryButtonView = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
        if (primaryButtonView != null) {
            id = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.message;
                TextBodyView textBodyView = (TextBodyView) ViewBindings.findChildViewById(view, id);
                if (textBodyView != null) {
                    id = R.id.title;
                    TextTitle2View textTitle2View = (TextTitle2View) ViewBindings.findChildViewById(view, id);
                    if (textTitle2View != null) {
                        // The cast requires the layout root to be a FrameLayout; any other root
                        // type throws ClassCastException instead of reaching the missing-view
                        // report.
                        return new InfoDialogPrimaryBinding((FrameLayout) view, primaryButtonView, imageView, textBodyView, textTitle2View);
                    }
                }
            }
        }
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static InfoDialogPrimaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static InfoDialogPrimaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater uses the parent only for layout params; the view
        // joins the parent through addView only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.info_dialog_primary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
