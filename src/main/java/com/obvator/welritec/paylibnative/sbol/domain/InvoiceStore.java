/*
 * Holds at most one pending invoice number under the object's own lock. storeInvoice records or
 * rejects a number and reports which happened. takeInvoice hands the number out once and clears
 * it, so a second take returns null until something new is stored.
 */
package com.obvator.welritec.paylibnative.sbol.domain;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvoiceStore {

    public String invoiceNumber;

    @NotNull
    public final InvoiceStatus2 storeInvoice(@NotNull String invoiceNumber) {
        InvoiceStatus2 status;

        synchronized (this) {
            String newInvoiceNumber;
            // Equality is checked before blankness. For example, with "A1" stored, storing "A1"
            // gives THE_VERY_SAME, while storing "  " gives BAD_INVOICE and also drops "A1".
            if (invoiceNumber.equals(this.invoiceNumber)) {
                status = InvoiceStatus2.THE_VERY_SAME;
                newInvoiceNumber = invoiceNumber;
            } else if (StringsKt.isBlank(invoiceNumber)) {
                status = InvoiceStatus2.BAD_INVOICE;
                newInvoiceNumber = null;
            } else {
                status = InvoiceStatus2.STORED;
                newInvoiceNumber = invoiceNumber;
            }

            this.invoiceNumber = newInvoiceNumber;
        }

        return status;
    }

    @Nullable
    public final String takeInvoice() {
        synchronized (this) {
            String current = this.invoiceNumber;
            this.invoiceNumber = null;
            return current;
        }
    }

    public enum InvoiceStatus2 {
        STORED,
        THE_VERY_SAME,
        BAD_INVOICE
    }
}
