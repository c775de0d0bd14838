// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.yandex.div.core.view2.divs.widgets;

/** A pager of Div items. */
public class DivPagerView {
    /** Told when the pager's items change. */
    public interface OnItemsUpdatedCallback {
        void d();
    }
}
