/*
 * Applies each emitted value to a dialog fragment, and kind fixes what the value means. Kind 0
 * consumes a OneShotEvent through a FragmentEventHandler. Kind 1 sets the status icon from a
 * drawable resource id. Any other kind sets whether the dialog is cancelable. Every branch returns
 * the same jj.b0_2.a value.
 */
package app.spay;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogFlowCollector implements tm.j {
    public final int kind;
    public final BaseDialogFragment target;

    public DialogFlowCollector(BaseDialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, nj.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                ((OneShotEvent) obj).consume(new handlers.FragmentEventHandler(this.target, 20));
                return jj.b0_2.a;
            }
            case 1: {
                int drawableRes = ((Number) obj).intValue();
                ViewBinding binding = this.target.binding;
                // Kind 1 needs the view binding; emitting while it is null throws
                // BindingErrors.NOT_INITIALIZED.
                if (binding == null) {
                    throw BindingErrors.NOT_INITIALIZED;
                }
                // The binding must be a StatusViewBinding, or the cast fails.
                AppCompatImageView imageView = ((StatusViewBinding) binding).statusIcon;
                imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.getResources(), drawableRes, null));
                return jj.b0_2.a;
            }
            default: {
                // Unboxing a null value here throws NullPointerException.
                boolean isEnabled = (Boolean) obj;
                this.target.setCancelable(isEnabled);
                return jj.b0_2.a;
            }
        }
    }
}
