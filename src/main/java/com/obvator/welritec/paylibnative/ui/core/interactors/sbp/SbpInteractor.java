package com.obvator.welritec.paylibnative.ui.core.interactors.sbp;

public interface SbpInteractor {
    /**
     * The result is returned as Object; this signature does not fix its type.
     */
    Object execute(String input, nj.c_2 continuation);

    String getDeepLink();
}
