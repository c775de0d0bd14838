/*
 * Member provider whose four lookups all return the empty list, paired with a visibility filter
 * chosen by kind. ACCEPT_ALL (kind 1) shows every descriptor. ALL, NONE and any other kind hide
 * descriptors annotated with Constants.DEFAULT_FLAGS.
 */
package app.scope;

import java.util.Collection;

import names.CoroutineContextElement;

import classes.Member;

import functions.LeagueGameRow;

import lists.EmptyLists;

public final class ScopeKind implements MemberProvider, DescriptorFilter {
    public static final ScopeKind ALL = new ScopeKind(0);
    public static final ScopeKind ACCEPT_ALL = new ScopeKind(1);
    public static final ScopeKind NONE = new ScopeKind(2);
    public final int kind;

    public ScopeKind(int kind) {
        this.kind = kind;
    }

    @Override
    public Collection getFunctions(CoroutineContextElement name, Member location) {
        // These null checks throw on null arguments even though the result does not depend on
        // them.
        name.getClass();
        location.getClass();
        return EmptyLists.EMPTY;
    }

    @Override
    public Collection getProperties(Member location) {
        location.getClass();
        return EmptyLists.EMPTY;
    }

    @Override
    public boolean isVisible(Member location, LeagueGameRow descriptor) {
        int currentKind = kind;
        // location is checked before the switch, so a null location throws even for kind 1.
        location.getClass();
        switch (currentKind) {
            case 1:
                return true;
            default:
                return !descriptor.getAnnotations().hasAnnotation(Constants.DEFAULT_FLAGS);
        }
    }

    @Override
    public Collection getNestedClasses(Member location) {
        return EmptyLists.EMPTY;
    }

    @Override
    public Collection getSupertypes(Member ctx) {
        return EmptyLists.EMPTY;
    }
}
