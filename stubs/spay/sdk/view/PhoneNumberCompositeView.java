// Stand-in for the SberPay SDK (not served by any registry): only what app.dictionary.ui.MultiTextWatcher
// (a merged text watcher of the game) and app.spay.PhoneNumberFragment use.
package spay.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import spay.sdk.domain.model.PayStrategy;

/** Phone number input that formats what is typed. */
public class PhoneNumberCompositeView extends AppCompatEditText {
    /** True while the view rewrites its own text. */
    public boolean reformatting;
    /** How the phone entered here pays. */
    public PayStrategy payStrategy;

    public PhoneNumberCompositeView(Context context) {
        super(context);
    }

    public PhoneNumberCompositeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The digits grouped as +7 XXX XXX-XX-XX, as far as they go. */
    public static String formatPhone(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.startsWith("7") || digits.startsWith("8")) {
            digits = digits.substring(1);
        }
        StringBuilder sb = new StringBuilder("+7");
        for (int i = 0; i < digits.length() && i < 10; i++) {
            if (i == 0 || i == 3) {
                sb.append(' ');
            } else if (i == 6 || i == 8) {
                sb.append('-');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
