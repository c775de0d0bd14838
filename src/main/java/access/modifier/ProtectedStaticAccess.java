/*
 * Defines one shared modifier, PROTECTED_STATIC, built with the static flag set, whose name is a
 * protected form with a marker and whose opposite is FocusState2.INSTANCE; it adds no comparison
 * of its own.
 */
package access.modifier;

import deserialization.AccessModifier;
import deserialization.FocusState2;

public final class ProtectedStaticAccess extends AccessModifier {

    public static final ProtectedStaticAccess PROTECTED_STATIC = new ProtectedStaticAccess("protected_static", true);

    @Override
    public String getName() {
        return "protected/*protected static*/";
    }

    @Override
    public AccessModifier getOpposite() {
        return FocusState2.INSTANCE;
    }

    public ProtectedStaticAccess(String name, boolean isStatic) {
        super(name, isStatic);
    }
}
