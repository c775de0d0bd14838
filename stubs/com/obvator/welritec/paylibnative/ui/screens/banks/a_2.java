// Stand-in for the paylib native SDK (not served by any registry): the bank list's data; a_3 is one
// bank.
package com.obvator.welritec.paylibnative.ui.screens.banks;

public class a_2 {
    public static class a_3 {
        public final String name;

        public a_3(String name) {
            this.name = name;
        }
    }
}
