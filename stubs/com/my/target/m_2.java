// Stand-in for the myTarget SDK (outside ad service): the load-error type of its load callbacks.
package com.my.target;

/** Why a load ended without an ad. */
public class m_2 implements com.my.target.common.models.IAdLoadingError {
    public final String message;

    public m_2(String message) {
        this.message = message;
    }
}
