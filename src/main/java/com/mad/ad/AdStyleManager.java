package com.mad.ad;

/**
 * The {@code AdStyleManager} class is a manager class to handle and store the styles to be applied at views.
 *
 */
public class AdStyleManager {
  /**
   * Standard MAD style.
   */
  public final static String THEME_DEFAULT = "mad";
  /**
   * Standard API Theme_Holo_Dark.
   */
  public final static String THEME_HOLO_DARK = "holo_dark";
  /**
   * Standard API Theme_Holo_Light.
   */
  public final static String THEME_HOLO_LIGHT = "holo_light";

  /**
   * One theme shared by all views in the process, starting at the default.
   */
  private static String currentTheme = THEME_DEFAULT;

  /**
   * Returns the name of the current theme used at views.
   *
   * @return {@code String} that identify the current theme used at views.
   */
  public static String getCurrentTheme() {
    return currentTheme;
  }

  /**
   * Sets the style theme to be use at views, if this {@code Theme} isn't supported by MAD the Theme would be {@value AdStyleManager#THEME_DEFAULT}
   *
   * @param theme to be apply at views.
   */
  public static void setCurrentTheme(String theme) {
    // Constants are on the left of equals, so null is accepted and, like any unknown name, resets
    // the theme to the default.
    if (THEME_HOLO_DARK.equals(theme) || THEME_HOLO_LIGHT.equals(theme)) {
      currentTheme = theme;
    } else {
      currentTheme = THEME_DEFAULT;
    }
  }
}
