// Stand-in for the tab view of Yandex DivKit (its internal widget package, not bundled here): only
// the static click hook that app.ui2.MenuClickListener kind 4 calls. No tab strip is built from
// this tree, so the click has nothing to select.
package com.yandex.div.internal.widget.tabs;

import android.view.View;

public final class TabView {
    private TabView() {
    }

    public static void b(View view) {
    }
}
