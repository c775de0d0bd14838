// Stand-in for the YooKassa payments SDK (not served by any registry): a payment option of the
// contract screen's list.
package ru.evtatia.sdk.kassa.payments.model;

public class N {
}
