/*
 * Flow collector that writes each emitted TextValue into views of an OtpHintBinding, turning it
 * into a string with SpayUtils2.resolveText and the stored context. In mode 0 it also controls
 * hint visibility and resets the OTP digits. The other mode touches only the binding's text view.
 * Every emission returns UnitValue.INSTANCE.
 */
package app.spay;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import core.UnitValue;
import coroutines.Continuation2;
import flow.FlowCollector;
import spay.sdk.view.otpTextView.SpayOtpTextView;

public final class OtpHintCollector implements FlowCollector {
    // 0: shows the hint and switches the OTP digits to error state; otherwise only sets the text
    public final int mode;
    public final OtpHintBinding binding;
    public final Context context;

    public OtpHintCollector(OtpHintBinding otpHintBinding, Context context, int mode) {
        this.mode = mode;
        this.binding = otpHintBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        int i = 0;
        switch (this.mode) {
            case 0:
                TextValue textValue = (TextValue) obj;
                OtpHintBinding otpHintBinding = this.binding;
                TextView textView = otpHintBinding.hintView;
                SpayOtpTextView spayOtpTextView = otpHintBinding.otpView;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a null value hides the hint but
                // keeps its space in the layout.
                textView.setVisibility(textValue == null ? 4 : 0);
                textView.setText(textValue != null ? SpayUtils2.resolveText(textValue, this.context) : null);
                if (textValue != null) {
                    // errorMode is set first because its value is passed to configure for every
                    // digit below.
                    spayOtpTextView.errorMode = true;
                    ArrayList arrayList = spayOtpTextView.digitViews;
                    // digitViews may be null, in which case the digits are left unchanged.
                    if (arrayList != null) {
                        int size = arrayList.size();
                        while (i < size) {
                            // Each digit is reset to empty text with the current errorMode, then
                            // given view state -1.
                            OtpDigit.configure((OtpDigit) arrayList.get(i), "", false, spayOtpTextView.errorMode, false, 10);
                            ((OtpDigit) arrayList.get(i)).setViewState(-1);
                            i++;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // This mode changes no visibility and no digits; it only replaces the text.
                TextValue textValue2 = (TextValue) obj;
                this.binding.textView.setText(SpayUtils2.resolveText(textValue2, this.context));
                return UnitValue.INSTANCE;
        }
    }
}
