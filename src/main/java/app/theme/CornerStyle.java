/*
 * Corner choice; Flat gives square corners, Rounded an 8 radius.
 */
package app.theme;

public enum CornerStyle {
    Flat,
    Rounded
}
