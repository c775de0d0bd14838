/*
 * Three selectable states, each tagged with a NameAlias equal to its own constant name.
 */
package app.device;

import annotations.NameAlias;

/** @noinspection ImmutableEnumChecker*/
public enum Preference2 {
    @NameAlias("Primary") Primary,
    @NameAlias("Secondary") Secondary,
    @NameAlias("None") None
}
