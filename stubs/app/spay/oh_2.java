// Stand-in for the SPay SDK (not served by any registry): a list row whose click hands its item to c.
package app.spay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class oh_2 {
    public final Function1<PickItem, Unit> c;

    public oh_2(Function1<PickItem, Unit> c) {
        this.c = c;
    }
}
