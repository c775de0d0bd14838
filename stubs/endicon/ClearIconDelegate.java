// Stand-in for the Material components' clear-text end icon of a text field (a library internal that
// no registry serves as API): only the members that app.ui2.DispatchTask (kind 20) uses.
package endicon;

/** Shows or hides the clear-text icon. */
public class ClearIconDelegate {
    public boolean iconShown;

    public void animateIcon(boolean show) {
        iconShown = show;
    }
}
