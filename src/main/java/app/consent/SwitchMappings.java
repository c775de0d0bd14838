/*
 * Fills two ordinal-to-case tables once, when the class loads: the first for
 * ConsentSettings.IdPolicy and the second for RemoteConfig.Consent.IdPolicy.
 */
package app.consent;

import remote.RemoteConfig;

// Ordinal lookup tables used by switches over the ID policy enums.
public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is sized by values().length, so any constant not listed here keeps the
        // default 0. For example, in the second table LEGACY maps to 3 and DISABLE_ID maps to 1.
        int[] mapping = new int[ConsentSettings.IdPolicy.values().length];
        mapping[ConsentSettings.IdPolicy.DISABLE_ID.ordinal()] = 1;
        mapping[ConsentSettings.IdPolicy.FALLBACK.ordinal()] = 2;
        mapping[ConsentSettings.IdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
        int[] mapping1 = new int[RemoteConfig.Consent.IdPolicy.values().length];
        mapping1[RemoteConfig.Consent.IdPolicy.DISABLE_ID.ordinal()] = 1;
        mapping1[RemoteConfig.Consent.IdPolicy.ALLOW_ID.ordinal()] = 2;
        mapping1[RemoteConfig.Consent.IdPolicy.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = mapping1;
    }
}
