/*
 * Immutable loading state for the banks screen that carries only the sandbox flag. equals,
 * hashCode and toString all derive from that flag, so two loading states with the same flag are
 * interchangeable as values.
 */
package com.obvator.welritec.paylibnative.ui.screens.banks;

import com.obvator.welritec.paylibdomain.api.deeplink.entity.ViewStateFormatter;

public final class BanksStateLoading implements BanksState {
    public final boolean isSandbox;

    public BanksStateLoading(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps other BanksState kinds, such as NoApps with the same flag,
        // from ever comparing equal.
        if (!(obj instanceof BanksStateLoading)) {
            return false;
        }
        return this.isSandbox == ((BanksStateLoading) obj).isSandbox;
    }

    /**
     * Yields 1 for sandbox and 0 otherwise, so equal objects share a hash as equals requires.
     */
    public int hashCode() {
        boolean sandbox = this.isSandbox;
        if (sandbox) {
            return 1;
        }
        return sandbox ? 1 : 0;
    }

    @Override // com.obvator.welritec.paylibnative.ui.screens.banks.BanksState
    public boolean isSandbox() {
        return this.isSandbox;
    }

    public String toString() {
        return ViewStateFormatter.appendAndClose(new StringBuilder("Loading(isSandbox="), this.isSandbox, ')');
    }
}
