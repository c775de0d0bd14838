/*
 * Defines one shared static-flagged modifier, PROTECTED_AND_PACKAGE, whose name is a protected
 * form with a marker and whose opposite is FocusState2.INSTANCE. Its comparison gives 0 for an
 * equal modifier, null against AppUtils.INSTANCE, 1 against AdResponseKey.INSTANCE or
 * ListItemClickHandler.INSTANCE, and -1 otherwise.
 */
package access.modifier;

import context.CoroutineContextElement;
import deserialization.AccessModifier;
import deserialization.AdResponseKey;
import deserialization.AppUtils;
import deserialization.FocusCallback;
import deserialization.FocusState2;
import deserialization.ListItemClickHandler;

public final class ProtectedAndPackageAccess extends AccessModifier {

    public static final ProtectedAndPackageAccess PROTECTED_AND_PACKAGE = new ProtectedAndPackageAccess("protected_and_package", true);

    @Override
    public String getName() {
        return "protected/*protected and package*/";
    }

    @Override
    public AccessModifier getOpposite() {
        return FocusState2.INSTANCE;
    }

    public ProtectedAndPackageAccess(String name, boolean isStatic) {
        super(name, isStatic);
    }

    /**
     * The result is a boxed Integer because null is a possible value, so callers must check for it
     * before unboxing.
     */
    @Override
    public Integer compareTo(AccessModifier other) {
        // This uses equals, unlike the identity test in PackageAccess, so the zero case follows
        // AccessModifier's own equality.
        if (equals(other)) return 0;
        // no order against AppUtils
        if (other == AppUtils.INSTANCE) return null;

        // reads FocusCallback.DEFAULT, which initializes that class
        CoroutineContextElement element = FocusCallback.DEFAULT;
        if (other == AdResponseKey.INSTANCE) return 1;
        if (other == ListItemClickHandler.INSTANCE) return 1;

        return -1;
    }
}
