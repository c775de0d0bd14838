// Stand-in for a Chartboost SDK internal (not served by any registry): the ordinal of an enum value, for the when-mapping tables.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
