/*
 * Palette choices, indexed by ordinal 0 to 5 in the theme.
 */
package app.theme;

public enum ThemeColor {
    Purple,
    Orange,
    Blue,
    Red,
    Green,
    Teal
}
