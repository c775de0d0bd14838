/*
 * Builds mediation request errors and substitutes fixed default text when the message is null.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

public final class ErrorFactory
{
    public final MaticooPlaceholder helper;

    /**
     * Keeps the caller's code; for example, (3, null) yields code 3 with "Internal error".
     */
    public final MediatedAdRequestError createError(int code, String message)
    {
        helper.getClass();
        
        String msg = message;
        if(msg == null)
        {
            msg = "Internal error";
        }
        
        return new MediatedAdRequestError(code, msg);
    }

    /**
     * Always uses code 2, with "Unknown reason" when the message is null.
     */
    public static MediatedAdRequestError createErrorWithReason(String message)
    {
        String msg = message;
        if(msg == null)
        {
            msg = "Unknown reason";
        }

        return new MediatedAdRequestError(2, msg);
    }

    
    public ErrorFactory()
    {
        this.helper = new MaticooPlaceholder();
    }
}
