package com.obvator.welritec.paylibnative.ui.screens.banks;

/**
 * State of the banks screen; every state knows whether the sheet runs in the sandbox.
 */
public interface BanksState {
    boolean isSandbox();
}
