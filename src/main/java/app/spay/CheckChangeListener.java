/*
 * One checked-change listener serves two uses, chosen by kind. Kind 0 enables the consent confirm
 * button to match the checkbox and reports a ConsentToggled to the view model. Any other kind
 * passes target, extra, the button and the state to d53.a.
 */
package app.spay;

import android.widget.CompoundButton;

import yads.aa0;
import yads.d53;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CheckChangeListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Kind 0 needs target to be a ConsentViewBinding and extra a ConsentFragment;
                // other types fail these casts.
                ConsentViewBinding binding = (ConsentViewBinding) this.target;
                BaseFragment fragment = (ConsentFragment) this.extra;
                binding.confirmButton.setEnabled(isChecked);
                ((ConsentViewModel) fragment.getViewModel()).onAction(new ConsentToggled(isChecked));
                return;
            }
            default: {
                d53.a((d53) this.target, (aa0) this.extra, buttonView, isChecked);
                return;
            }
        }
    }
}
