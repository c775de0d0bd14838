/*
 * Immutable NoApps state for the banks screen that carries only the sandbox flag. Equality and
 * hashing depend solely on that flag, and toString labels the state as NoApps so it can be told
 * apart from Loading in output.
 */
package com.obvator.welritec.paylibnative.ui.screens.banks;

import com.obvator.welritec.paylibdomain.api.deeplink.entity.ViewStateFormatter;

public final class BanksStateNoApps implements BanksState {
    public final boolean isSandbox;

    public BanksStateNoApps(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps a Loading state with the same flag from comparing equal to
        // this one.
        if (!(obj instanceof BanksStateNoApps)) {
            return false;
        }
        return this.isSandbox == ((BanksStateNoApps) obj).isSandbox;
    }

    /**
     * Yields 1 for sandbox and 0 otherwise, matching equals, which compares only the flag.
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
        return ViewStateFormatter.appendAndClose(new StringBuilder("NoApps(isSandbox="), this.isSandbox, ')');
    }
}
