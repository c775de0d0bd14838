/*
 * Binds the bottom_sheet_dialog layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up the four required children by id and only then builds the binding around
 * the root FrameLayout. The constructor is private and reached only through bind, so every
 * instance holds non-null references to the content container, items container, scroll view and
 * title. Callers that inflated the layout themselves can call bind directly.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

import dispatch.SwitchHandler;

public final class BottomSheetDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final ContentScrollView scrollView;

    @NonNull
    public final TextHeadline1View title;

    private BottomSheetDialogBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ContentScrollView contentScrollView, @NonNull TextHeadline1View textHeadline1View) {
        this.rootView = frameLayout;
        this.contentContainer = linearLayout;
        this.itemsContainer = linearLayout2;
        this.scrollView = contentScrollView;
        this.title = textHeadline1View;
    }

    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View view) {
        // id is reused as the cursor of the lookup chain, so when a lookup fails it still holds
        // the id that was missing; for example, if items_container is absent the message names
        // items_container rather than title.
        int id = R.id.content_container;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = R.id.items_container;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layout2 != null) {
                id = R.id.scroll_view;
                ContentScrollView contentScrollView = (ContentScrollView) ViewBindings.findChildViewById(view, id);
                if (contentScrollView != null) {
                    id = R.id.title;
                    TextHeadline1View textHeadline1View = (TextHeadline1View) ViewBindings.findChildViewById(view, id);
                    if (textHeadline1View != null) {
                        // The root is cast to FrameLayout, so binding a layout whose root is
                        // another view type fails here with a ClassCastException.
                        return new BottomSheetDialogBinding((FrameLayout) view, layout, layout2, contentScrollView, textHeadline1View);
                    }
                }
            }
        }
        SwitchHandler.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build layout
        // params from it, while attaching is left to the explicit addView below, which runs only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
