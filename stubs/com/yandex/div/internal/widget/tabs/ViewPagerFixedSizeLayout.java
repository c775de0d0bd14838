// Stand-in for the Yandex Div kit (not served by any registry): only the members that
// app.ui2.DispatchTask (kind 14) uses.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.FrameLayout;

/** The tabs' pager layout of a fixed size. */
public class ViewPagerFixedSizeLayout extends FrameLayout {
    public ViewPagerFixedSizeLayout(Context context) {
        super(context);
    }
}
