// Stand-in for a library's deferred action (not served by any registry under this name): only the
// member that app.ui2.DispatchTask (kind 5) uses.
package deferred;

public class PendingAction {
    public static void execute(PendingAction action) {
    }
}
