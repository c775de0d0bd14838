/*
 * Lookup contract returning functions by name, plus properties, nested classes and supertypes,
 * each for a location.
 */
package app.scope;

import java.util.Collection;

import names.CoroutineContextElement;

import classes.Member;

public interface MemberProvider {
    Collection getFunctions(CoroutineContextElement name, Member location);

    Collection getProperties(Member location);

    Collection getNestedClasses(Member location);

    Collection getSupertypes(Member ctx);
}
