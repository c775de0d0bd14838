// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) uses.
package spay.sdk.view.otpTextView;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.spay.t8_2;

/** One-time code input. */
public class SpayOtpTextView extends AppCompatEditText {
    /** The error text under the input; may be null. */
    public TextView b;
    /** Length of a full code. */
    public int f = 6;
    /** Number of characters entered. */
    public int entered;
    public CharSequence otp = "";
    public t8_2 spayOtpListener;

    public SpayOtpTextView(Context context) {
        super(context);
    }

    public static void a(SpayOtpTextView view, int length) {
        view.entered = length;
    }

    public void setOTP(CharSequence code) {
        otp = code;
    }

    public t8_2 getSpayOtpListener() {
        return spayOtpListener;
    }
}
