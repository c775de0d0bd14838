// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) and app.spay.OtpFragment use. A full code entered goes to the
// listener.
package spay.sdk.view.otpTextView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.spay.OtpInputListener;

/** One-time code input. */
public class SpayOtpTextView extends AppCompatEditText {
    /** The error text under the input; may be null. */
    public TextView errorView;
    /** Length of a full code. */
    public int codeLength = 6;
    /** Number of characters entered. */
    public int entered;
    public CharSequence otp = "";
    public OtpInputListener spayOtpListener;

    /** Whether the code is shown as wrong. */
    public boolean error;

    public SpayOtpTextView(Context context) {
        this(context, null);
    }

    public SpayOtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                otp = s.toString();
                entered = s.length();
                if (spayOtpListener != null && entered == codeLength) spayOtpListener.onCodeEntered(s.toString());
            }
        });
    }

    public void setSpayOtpListener(OtpInputListener listener) {
        spayOtpListener = listener;
    }

    public void setCode(String code, boolean animate) {
        if (!code.contentEquals(getText() == null ? "" : getText())) setText(code);
    }

    public void resetState() {
        setText("");
        error = false;
    }

    public void setError(boolean animate) {
        error = true;
    }

    public void setNormal(boolean animate) {
        error = false;
    }

    public static void setEntered(SpayOtpTextView view, int length) {
        view.entered = length;
    }

    public void setOTP(CharSequence code) {
        otp = code;
    }

    public OtpInputListener getSpayOtpListener() {
        return spayOtpListener;
    }
}
