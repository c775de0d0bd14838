// Stand-in for the Material components' side sheet behaviour (material 1.8+, newer than the one
// the build uses): only the members that app.ui2.DispatchTask (kind 6) uses.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    /** The drag helper while the sheet is being dragged or settles. */
    public ViewDragHelper j;
    /** The sheet's state; 2 is settling. */
    public int i;

    public void setStateInternal(int state) {
        i = state;
    }
}
