// Stand-in for the SPay SDK (not served by any registry): the phone number screen's views; c is the number field.
package app.spay;

import android.widget.TextView;

public class tl_2 {
    public final TextView c;

    public tl_2(TextView c) {
        this.c = c;
    }
}
