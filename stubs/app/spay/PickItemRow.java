// Stand-in for the SPay SDK (not served by any registry): a list row whose click hands its item to onClick.
package app.spay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PickItemRow {
    public final Function1<PickItem, Unit> onClick;

    public PickItemRow(Function1<PickItem, Unit> onClick) {
        this.onClick = onClick;
    }
}
