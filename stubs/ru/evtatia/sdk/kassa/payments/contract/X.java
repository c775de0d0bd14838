// Stand-in for the YooKassa payments SDK (not served by any registry): the contract screen's list;
// a tapped option or instrument goes to the selection listener.
package ru.evtatia.sdk.kassa.payments.contract;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.evtatia.sdk.kassa.payments.model.H;
import ru.evtatia.sdk.kassa.payments.model.N;

public class X {
    public Function1<Object, Unit> selectionListener;

    public static void a(X list, N option, View view) {
        if (list.selectionListener != null) {
            list.selectionListener.invoke(option);
        }
    }

    public static void a(X list, H instrument, View view) {
        if (list.selectionListener != null) {
            list.selectionListener.invoke(instrument);
        }
    }
}
