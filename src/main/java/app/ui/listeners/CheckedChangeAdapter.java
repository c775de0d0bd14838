/*
 * Forwards each checked-state change, with the button and the new value, to one of two static
 * handlers along with the stored callback. Kind 0 picks the SwitchView handler, and any other kind
 * picks the SwitchWithDescriptionViewKt one.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.yandex.div.internal.widget.SwitchView;

import ru.evtatia.sdk.kassa.payments.ui.SwitchWithDescriptionViewKt;

import functions.ComposeFunction1;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final ComposeFunction1 callback;
    public final int kind;

    public CheckedChangeAdapter(ComposeFunction1 composeFunction1, int i) {
        this.kind = i;
        this.callback = composeFunction1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.kind != 0) {
            SwitchWithDescriptionViewKt.a(this.callback, compoundButton, z);
        } else {
            SwitchView.b(this.callback, compoundButton, z);
        }
    }
}
