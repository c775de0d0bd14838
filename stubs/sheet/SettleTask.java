// Stand-in for the Material components' side sheet settling step (a library internal that no
// registry serves as API): only the members that app.ui2.DispatchTask (kind 6) uses.
package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTask {
    public boolean pending;
    public SideSheetBehavior behavior;
    public int targetState;

    /** Records the state to settle towards. */
    public void settle(int state) {
        targetState = state;
    }
}
