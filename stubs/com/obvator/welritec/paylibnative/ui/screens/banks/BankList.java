// Stand-in for the paylib native SDK (not served by any registry): the bank list's data; Bank is one
// bank.
package com.obvator.welritec.paylibnative.ui.screens.banks;

public class BankList {
    public static class Bank {
        public final String name;

        public Bank(String name) {
            this.name = name;
        }
    }
}
