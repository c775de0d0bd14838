// Stand-in for an two-factor SDK phone-call callback (not served by any registry; nothing in the tree builds one):
// hands a task's result to the function it wraps (SuccessDispatcher 11 and 12).
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import kotlin.jvm.functions.Function1;

public class c_2 {
    private final Function1<Object, ?> onResult;

    public c_2(Function1<Object, ?> onResult) {
        this.onResult = onResult;
    }

    public Object invoke(Object result) {
        return onResult.invoke(result);
    }
}
