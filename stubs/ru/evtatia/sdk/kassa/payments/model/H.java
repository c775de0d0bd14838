// Stand-in for the YooKassa payments SDK (not served by any registry): a saved payment instrument of
// the contract screen's list.
package ru.evtatia.sdk.kassa.payments.model;

public class H {
}
