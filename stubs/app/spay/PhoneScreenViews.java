// Stand-in for the SPay SDK (not served by any registry): the phone number screen's views; numberField is the number field.
package app.spay;

import android.widget.TextView;

public class PhoneScreenViews {
    public final TextView numberField;

    public PhoneScreenViews(TextView numberField) {
        this.numberField = numberField;
    }
}
