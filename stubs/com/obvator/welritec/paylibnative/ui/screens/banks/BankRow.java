// Stand-in for the paylib native SDK (not served by any registry): a bank list row; a tap hands its
// bank to the click listener.
package com.obvator.welritec.paylibnative.ui.screens.banks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BankRow {
    public Function1<BankList.Bank, Unit> clickListener;

    public static void onClick(BankRow row, BankList.Bank bank, View view) {
        if (row.clickListener != null) {
            row.clickListener.invoke(bank);
        }
    }
}
