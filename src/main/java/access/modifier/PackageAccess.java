/*
 * Defines one shared non-static access modifier, PACKAGE, whose name is a public form with a
 * package marker and whose opposite is FocusState2.INSTANCE. Its comparison returns 1 against
 * AdResponseKey.INSTANCE or ListItemClickHandler.INSTANCE and -1 against any other modifier.
 */
package access.modifier;

import context.CoroutineContextElement;
import deserialization.AccessModifier;
import deserialization.AdResponseKey;
import deserialization.FocusCallback;
import deserialization.FocusState2;
import deserialization.ListItemClickHandler;

public final class PackageAccess extends AccessModifier {

    public static final PackageAccess PACKAGE = new PackageAccess("package", false);

    @Override
    public String getName() {
        return "public/*package*/";
    }

    @Override
    public AccessModifier getOpposite() {
        return FocusState2.INSTANCE;
    }

    public PackageAccess(String name, boolean isStatic) {
        super(name, isStatic);
    }

    @Override
    public Integer compareTo(AccessModifier other) {
        // Identity, not equals, gives the zero result, so a separate PackageAccess instance with
        // the same name falls through to the checks below.
        if (this == other) return 0;
        // reads FocusCallback.DEFAULT, which initializes that class
        CoroutineContextElement element = FocusCallback.DEFAULT;
        if (other == AdResponseKey.INSTANCE) return 1;
        if (other == ListItemClickHandler.INSTANCE) return 1;

        // Any modifier not matched above, null included, yields -1.
        return -1;
    }

}
