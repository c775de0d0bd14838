// Stand-in for the SPay SDK (not served by any registry): the phone number screen's views; c is the number field.
package app.spay;

import android.widget.TextView;

public class PhoneScreenViews {
    public final TextView c;

    public PhoneScreenViews(TextView c) {
        this.c = c;
    }
}
