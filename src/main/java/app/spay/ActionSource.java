/*
 * Two-value enum telling whether an action was triggered by the system or by the user.
 */
package app.spay;

public enum ActionSource implements SourceMarker {
    BY_SYSTEM,
    BY_USER;

    ActionSource() {
    }
}
