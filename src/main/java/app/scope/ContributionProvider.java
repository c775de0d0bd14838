/*
 * Lookup contract for a function's availability in a package, the owner of a class id, and the
 * property names under a name.
 */
package app.scope;

import java.util.Collection;

import names.ClassId;
import names.CoroutineContextElement;
import names.FqName;

import classes.Member;

public interface ContributionProvider {
    boolean isFunctionAvailable(FqName packageFqName, CoroutineContextElement functionName);

    Member getOwner(ClassId classId);

    Collection getPropertyNames(FqName extensionReceiverParameterDescriptor);
}
