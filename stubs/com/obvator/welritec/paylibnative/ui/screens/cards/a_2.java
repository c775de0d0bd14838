// Stand-in for the paylib native SDK (not served by any registry): the card list; a_3 is a card row
// whose tap hands the card to the given listener.
package com.obvator.welritec.paylibnative.ui.screens.cards;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a_2 {
    public static class a_3 {
        public Object card;

        public static void a(a_3 row, Function1<Object, Unit> listener, View view) {
            listener.invoke(row.card);
        }
    }
}
