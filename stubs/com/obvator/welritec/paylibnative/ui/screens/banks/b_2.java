// Stand-in for the paylib native SDK (not served by any registry): a bank list row; a tap hands its
// bank to the click listener.
package com.obvator.welritec.paylibnative.ui.screens.banks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class b_2 {
    public Function1<a_2.a_3, Unit> clickListener;

    public static void a(b_2 row, a_2.a_3 bank, View view) {
        if (row.clickListener != null) {
            row.clickListener.invoke(bank);
        }
    }
}
