/*
 * Holds one immutable snapshot of the invoice screen: the header, the pay button and the flags for
 * what is shown, loading or hidden. Fields are set once in the constructor. A change is made
 * through copy, which takes every field plus a bit mask choosing which ones to keep from the old
 * state. equals and hashCode cover all eight fields, so two snapshots with the same values compare
 * equal.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType;
import com.obvator.welritec.paylibnative.ui.common.view.ButtonStyle;

import java.util.Objects;

/**
 * State of the invoice screen: the invoice header, the pay button, whether the header and the
 * payment ways show or load, the config flags and whether the screen is busy.
 */
public final class InvoiceViewState {
    private final InvoiceViewObject invoice;
    private final ButtonState buttons;
    private final boolean isInvoiceVisible;
    private final boolean isPaymentWaysLoading;
    private final boolean isPaymentWaysVisible;
    private final boolean isWelritecOptionHidden;
    private final boolean isSandbox;
    private final boolean isLoading;

    /**
     * No argument is checked. invoice and buttons may be null, which Objects.equals and
     * Objects.hash both accept.
     */
    public InvoiceViewState(InvoiceViewObject invoice, ButtonState buttons, boolean isInvoiceVisible,
            boolean isPaymentWaysLoading, boolean isPaymentWaysVisible, boolean isWelritecOptionHidden,
            boolean isSandbox, boolean isLoading) {
        this.invoice = invoice;
        this.buttons = buttons;
        this.isInvoiceVisible = isInvoiceVisible;
        this.isPaymentWaysLoading = isPaymentWaysLoading;
        this.isPaymentWaysVisible = isPaymentWaysVisible;
        this.isWelritecOptionHidden = isWelritecOptionHidden;
        this.isSandbox = isSandbox;
        this.isLoading = isLoading;
    }

    /** A copy of state; each bit of mask set (bit 0: invoice ... bit 7: isLoading) keeps state's own value. */
    public static InvoiceViewState copy(InvoiceViewState state, InvoiceViewObject invoice, ButtonState buttons,
            boolean isInvoiceVisible, boolean isPaymentWaysLoading, boolean isPaymentWaysVisible,
            boolean isWelritecOptionHidden, boolean isSandbox, boolean isLoading, int mask, Object unused) {
        // A set bit n of mask keeps field n from state; a clear bit takes the argument. For
        // example, mask 129 (bits 0 and 7) keeps state's invoice and isLoading and takes the other
        // six from the arguments. Mask 0 takes every argument, and 255 gives a copy equal to
        // state. Bits above 7 have no effect, and unused is never read.
        return new InvoiceViewState(
                (mask & 1) != 0 ? state.invoice : invoice,
                (mask & 2) != 0 ? state.buttons : buttons,
                (mask & 4) != 0 ? state.isInvoiceVisible : isInvoiceVisible,
                (mask & 8) != 0 ? state.isPaymentWaysLoading : isPaymentWaysLoading,
                (mask & 16) != 0 ? state.isPaymentWaysVisible : isPaymentWaysVisible,
                (mask & 32) != 0 ? state.isWelritecOptionHidden : isWelritecOptionHidden,
                (mask & 64) != 0 ? state.isSandbox : isSandbox,
                (mask & 128) != 0 ? state.isLoading : isLoading);
    }

    public InvoiceViewObject getInvoice() { return invoice; }
    public boolean isInvoiceVisible() { return isInvoiceVisible; }
    public boolean isPaymentWaysLoading() { return isPaymentWaysLoading; }
    public boolean isPaymentWaysVisible() { return isPaymentWaysVisible; }
    public boolean isWelritecOptionHidden() { return isWelritecOptionHidden; }
    public boolean isSandbox() { return isSandbox; }
    public boolean isLoading() { return isLoading; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvoiceViewState)) return false;
        InvoiceViewState s = (InvoiceViewState) o;
        // buttons are compared with ButtonState's equals, which is not overridden, so two buttons
        // match only when they are the same instance. The other fields compare by value.
        return Objects.equals(invoice, s.invoice) && Objects.equals(buttons, s.buttons)
                && isInvoiceVisible == s.isInvoiceVisible && isPaymentWaysLoading == s.isPaymentWaysLoading
                && isPaymentWaysVisible == s.isPaymentWaysVisible && isWelritecOptionHidden == s.isWelritecOptionHidden
                && isSandbox == s.isSandbox && isLoading == s.isLoading;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal states give equal hashes.
        return Objects.hash(invoice, buttons, isInvoiceVisible, isPaymentWaysLoading, isPaymentWaysVisible,
                isWelritecOptionHidden, isSandbox, isLoading);
    }

    /** The pay button: its label and its look. */
    public static final class ButtonState {
        private final ActionButtonType label;
        private final ButtonStyle style;

        public ButtonState(ActionButtonType label, ButtonStyle style) {
            this.label = label;
            this.style = style;
        }
    }
}
