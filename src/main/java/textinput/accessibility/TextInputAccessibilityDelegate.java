/*
 * Fills in the accessibility node for a TextInputLayout's field from its text, hint, placeholder,
 * error and counter state, and forwards events to a helper reached through the layout. Node text
 * prefers the typed text, then the hint, then the placeholder. On API 26 and up the hint goes into
 * a separate property; below that it is folded into the text.
 */
package textinput.accessibility;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout layout = this.textInputLayout;
        EditText editText = layout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintEnabled = layout.w0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // True when either the error or the counter overflow description is non-empty. When both
        // exist, the error wins below.
        boolean hasError = !(errorEmpty && TextUtils.isEmpty(counterOverflowDescription));
        String hintText;
        if (!hintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        LeadingViews indicator = layout.c;
        View indicatorView = indicator.labelView;
        // Visibility 0 is View.VISIBLE. A visible label view becomes this node's label and comes
        // before it in traversal; otherwise the other leading view comes first.
        if (indicatorView.getVisibility() == 0) {
            info.setLabelFor(indicatorView);
            info.setTraversalAfter(indicatorView);
        } else {
            info.setTraversalAfter(indicator.traversalView);
        }
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);
            // The placeholder is appended only when layout.w0 is false. A hint "Size" with
            // placeholder "Large" gives "Size, Large".
            if (!hintEnabled && placeholderText != null) {
                info.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            if (Build.VERSION.SDK_INT >= 26) {
                info.setHintText(hintText);
            } else {
                if (!textEmpty) {
                    // Older platforms have no hint property, so the hint joins the text. Text "12"
                    // with hint "Age" gives "12, Age".
                    hintText = text + ", " + hintText;
                }
                info.setText(hintText);
            }
            info.setShowingHintText(textEmpty);
        }
        // The limit is reported only when the text length equals the counter maximum. With a
        // maximum of 10, text of 10 chars reports 10 and text of 9 chars reports -1.
        info.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (hasError) {
            if (!errorEmpty) {
                counterOverflowDescription = error;
            }
            info.setError(counterOverflowDescription);
        }
        AppCompatTextView labelView = layout.l.y;
        if (labelView != null) {
            info.setLabelFor(labelView);
        }
        layout.d.b().m(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(view, event);
        this.textInputLayout.d.b().n(event);
    }
}
