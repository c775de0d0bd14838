/*
 * Binds the view_alert_dialog layout, a ConstraintLayout root with a title, body text, an
 * additional content slot, a barrier and two button containers. Each container holds both a flat
 * button and a flat alert button. inflate builds the tree, then bind resolves all ten children
 * through a nested chain and builds the binding only if every lookup succeeds. The constructor is
 * private, so every instance has all eleven references set.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatAlertButtonView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

import dispatch.SwitchHandler;

public final class ViewAlertDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout additionalContent;

    /**
     * The Barrier is a ConstraintLayout helper that draws nothing, yet it is bound like any other
     * child, so bind fails if the layout leaves it out.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * The negative and positive sides each have a FlatButtonView, a FlatAlertButtonView and a
     * container FrameLayout. bind requires all of them, so the layout must declare both button
     * variants for each side, even if only one is shown.
     */
    @NonNull
    public final FlatButtonView buttonNegative;

    @NonNull
    public final FlatAlertButtonView buttonNegativeAlert;

    @NonNull
    public final FrameLayout buttonNegativeContainer;

    @NonNull
    public final FlatButtonView buttonPositive;

    @NonNull
    public final FlatAlertButtonView buttonPositiveAlert;

    @NonNull
    public final FrameLayout buttonPositiveContainer;

    @NonNull
    public final TextBodyView content;

    @NonNull
    public final TextTitle3View title;

    /**
     * Arguments follow the same order as the bind lookups. Swapping two arguments of the same
     * type, such as the two FlatButtonViews or the three FrameLayouts, would still compile but
     * would wire fields to the wrong views.
     */
    private ViewAlertDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull Barrier barrier, @NonNull FlatButtonView flatButtonView, @NonNull FlatAlertButtonView flatAlertButtonView, @NonNull FrameLayout frameLayout2, @NonNull FlatButtonView flatButtonView2, @NonNull FlatAlertButtonView flatAlertButtonView2, @NonNull FrameLayout frameLayout3, @NonNull TextBodyView textBodyView, @NonNull TextTitle3View textTitle3View) {
        this.rootView = constraintLayout;
        this.additionalContent = frameLayout;
        this.barrier = barrier;
        this.buttonNegative = flatButtonView;
        this.buttonNegativeAlert = flatAlertButtonView;
        this.buttonNegativeContainer = frameLayout2;
        this.buttonPositive = flatButtonView2;
        this.buttonPositiveAlert = flatAlertButtonView2;
        this.buttonPositiveContainer = frameLayout3;
        this.content = textBodyView;
        this.title = textTitle3View;
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View view) {
        // Ten lookups run in field order, from additional_content through title, and id is
        // overwritten before each one, so a failure names the first missing child. For example,
        // with button_negative_alert absent the chain stops at the fourth step and that name goes
        // into the message.
        int id = R.id.additional_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.id.button_negative;
                FlatButtonView flatButtonView = (FlatButtonView) ViewBindings.findChildViewById(view, id);
                if (flatButtonView != null) {
                    id = R.id.button_negative_alert;
                    FlatAlertButtonView flatAlertButtonView = (FlatAlertButtonView) ViewBindings.findChildViewById(view, id);
                    if (flatAlertButtonView != null) {
                        id = R.id.button_negative_container;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            id = R.id.button_positive;
                            FlatButtonView flatButtonView2 = (FlatButtonView) ViewBindings.findChildViewById(view, id);
                            if (flatButtonView2 != null) {
                                id = R.id.button_positive_alert;
                                FlatAlertButtonView flatAlertButtonView2 = (FlatAlertButtonView) ViewBindings.findChildViewById(view, id);
                                if (flatAlertButtonView2 != null) {
                                    id = R.id.button_positive_container;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout3 != null) {
                                        id = R.id.content;
                                        TextBodyView textBodyView = (TextBodyView) ViewBindings.findChildViewById(view, id);
                                        if (textBodyView != null) {
                                            id = R.id.title;
                                            TextTitle3View textTitle3View = (TextTitle3View) ViewBindings.findChildViewById(view, id);
                                            if (textTitle3View != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with any other root type throws ClassCastException
                                                // here rather than reaching the missing-view report.
                                                return new ViewAlertDialogBinding((ConstraintLayout) view, frameLayout, barrier, flatButtonView, flatAlertButtonView, frameLayout2, flatButtonView2, flatAlertButtonView2, frameLayout3, textBodyView, textTitle3View);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation passes attachToRoot false so the parent only shapes the layout params; the
        // view is added to the parent by addView and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_alert_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
