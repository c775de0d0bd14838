// Stand-in for the Material components' dropdown end icon of a text field (a library internal that
// no registry serves as API): only the members that app.ui2.DispatchTask (kind 21) uses.
package endicon;

import android.widget.AutoCompleteTextView;

/** The dropdown arrow of an exposed dropdown menu. */
public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;
    public boolean arrowUp;

    /** Turns the arrow up while the popup is showing. */
    public void updateIcon(boolean isPopupShowing) {
        arrowUp = isPopupShowing;
    }
}
