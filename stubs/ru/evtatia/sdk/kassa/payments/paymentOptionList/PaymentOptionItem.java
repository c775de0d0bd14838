// Stand-in for the payment SDK's option list internals (ru.evtatia.sdk.kassa, its compiled part is not
// in the tree and no registry serves it): only the members that app.ui2.DialogClickListener uses.
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

/** A payment option of the list. */
public class PaymentOptionItem {
}
