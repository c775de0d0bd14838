/*
 * Size steps, ordinals 0 to 2, used for text and spacing.
 */
package app.theme;

public enum ThemeSize {
    Small,
    Medium,
    Big
}
