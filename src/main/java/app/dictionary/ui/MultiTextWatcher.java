/*
 * One watcher serves several views, with mode choosing the behaviour. Mode 0 enables a button once
 * at least two characters are typed. Mode 1 shows the search clear button only while the text is
 * not blank. Mode 2 rewrites a phone number into its formatted form. Any other mode drives the OTP
 * view: it clears the error on deletion, otherwise stores the code, and then sends the code to the
 * screen's view model.
 */
package app.dictionary.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.obnevo.cyviza.dictionary.WordSearchActivity;

import app.spay.ForwardingOtpListener;
import app.spay.OtpCodeChanged;
import app.spay.OtpInputListener;
import app.spay.SdkScreenFragment;
import app.spay.EventStateHolder;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.PhoneNumberCompositeView;
import spay.sdk.view.otpTextView.SpayOtpTextView;

/**
 * One TextWatcher shared by several views. mode selects the behaviour, and target must
 * be the type that branch casts it to.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final int mode;
    public final KeyEvent.Callback target;

    public MultiTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onChangeCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeRange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeSelection(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeSpan(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditableChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                ((AppCompatButton) this.target).setEnabled(editable.toString().length() >= 2);
                return;
            case 1:
                return;
            case 2:
                PhoneNumberCompositeView phoneNumberCompositeView = (PhoneNumberCompositeView) this.target;
                // The reformatting flag guards re-entry. setText here fires this watcher again, and the
                // nested call returns at once while reformatting is true.
                if (!phoneNumberCompositeView.reformatting && editable != null) {
                    phoneNumberCompositeView.reformatting = true;
                    String formatted = PhoneNumberCompositeView.formatPhone(editable.toString());
                    phoneNumberCompositeView.setText(formatted);
                    // Puts the cursor after the formatted text so typing continues at the end.
                    phoneNumberCompositeView.setSelection(formatted.length());
                    phoneNumberCompositeView.reformatting = false;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // Trimmed, so text made only of spaces still hides the clear button.
                int length = charSequence.toString().trim().length();
                View view = ((WordSearchActivity) this.target).clearButton;
                if (length == 0) {
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                return;
            default:
                SpayOtpTextView spayOtpTextView = (SpayOtpTextView) this.target;
                // before > count means characters were removed, for example one deleted and none
                // added; a deletion clears the error text instead of storing the code.
                if (before > count) {
                    TextView errorView = spayOtpTextView.errorView;
                    if (errorView != null) {
                        errorView.setText(R.string.spay_empty_string);
                    }
                } else {
                    spayOtpTextView.setOTP(charSequence);
                    // The entered count is the whole current length, not the number of characters
                    // just typed.
                    SpayOtpTextView.setEntered(spayOtpTextView, charSequence.length());
                }
                OtpInputListener spayOtpListener = spayOtpTextView.getSpayOtpListener();
                if (spayOtpListener != null) {
                    String code = charSequence.toString();
                    // The listener must be a ForwardingOtpListener, because its owner fragment
                    // supplies the view model that receives the code.
                    SdkScreenFragment owner = ((ForwardingOtpListener) spayOtpListener).owner;
                    ((EventStateHolder) owner.getViewModel()).setValue(new OtpCodeChanged(code));
                    // When the length reaches codeLength, the same string is posted a second time;
                    // with codeLength 6, the sixth digit posts two equal OtpCodeChanged events.
                    if (charSequence.length() == spayOtpTextView.codeLength) {
                        String fullCode = charSequence.toString();
                        ((EventStateHolder) owner.getViewModel()).setValue(new OtpCodeChanged(fullCode));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
