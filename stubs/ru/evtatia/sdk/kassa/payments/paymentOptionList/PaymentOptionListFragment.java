// Stand-in for the payment SDK's option list internals (ru.evtatia.sdk.kassa, its compiled part is not
// in the tree and no registry serves it): only the members that app.ui2.DialogClickListener and
// DialogCancelListener2 use.
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import android.content.DialogInterface;

/** The screen of the payment option list, owner of its confirmation dialogs. */
public class PaymentOptionListFragment {
    /** The option the last answered dialog was about. */
    public PaymentOptionItem answeredOption;

    /** A click in the dialog about an option: the list keeps the option and the dialog closes. */
    public static void onOptionDialogClick(PaymentOptionListFragment list, PaymentOptionItem option, DialogInterface dialog, int which) {
        list.answeredOption = option;
        dialog.dismiss();
    }

    /** The dialog about an option was cancelled: no option is kept. */
    public static void onOptionDialogCancel(PaymentOptionListFragment list, DialogInterface dialog) {
        list.answeredOption = null;
    }
}
