// Stand-in for an ru.fp SDK callback (not served by any registry; nothing in the tree builds one):
// hands a task's result to the function it wraps (SuccessDispatcher 10).
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function1;

public class pb_2 {
    private final Function1<Object, ?> onResult;

    public pb_2(Function1<Object, ?> onResult) {
        this.onResult = onResult;
    }

    public Object invoke(Object result) {
        return onResult.invoke(result);
    }
}
