/*
 * Type object that wraps one projection together with its constructor, a nullable flag and an
 * attribute collection. It has no type arguments, and each call to getMemberScope asks
 * IndexedAction for a scope under CAPTURED_TYPE_SCOPE. Nothing is mutated. refine and
 * refineKotlinType always build a new instance around the refined projection, and
 * replaceAttributes builds one around the new attributes. withNullability and makeNullable build
 * one with the flag swapped, but return this when the flag already matches.
 */
package app.captured;

import types.ActivityRecord;
import types.BaseType;
import types.Collector;
import types.FeatureLog;
import types.FocusState2;
import types.UpcomingGameClickAction;

import refinement.CoroutineContextElement;

import scopes.CoroutineContext;
import scopes.IndexedAction;

import java.util.List;

import lists.EmptyLists;

import lookup.ActivityRef;

import markers.CapturedMarker;

public final class CapturedType extends ActivityRecord implements CapturedMarker {
    public final FeatureLog projection;
    public final CapturedTypeConstructor constructor;
    public final boolean nullable;
    public final Collector attributes;

    public CapturedType(FeatureLog projection, CapturedTypeConstructor constructor, boolean nullable, Collector attributes) {
        super();
        // The getClass() calls act as null checks: a null projection or attributes throws
        // NullPointerException before any field is set.
        projection.getClass();
        attributes.getClass();
        this.projection = projection;
        this.constructor = constructor;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final List getArguments() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Collector getAttributes() {
        return attributes;
    }

    @Override
    public final UpcomingGameClickAction getConstructor() {
        return constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public final ActivityRef getMemberScope() {
        String[] debugName = new String[0];
        return IndexedAction.createScope(CoroutineContext.CAPTURED_TYPE_SCOPE, true, debugName);
    }

    @Override
    public final BaseType refine(CoroutineContextElement kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        // Only the projection is refined. The constructor, nullability and attributes carry over
        // unchanged, and a new instance is returned even if refinement gives back the same
        // projection.
        FeatureLog newProjection = projection.refine(kotlinTypeRefiner);
        boolean nullable = this.nullable;
        Collector newAttributes = attributes;
        return new CapturedType(newProjection, constructor, nullable, newAttributes);
    }

    @Override
    public final FocusState2 withNullability(boolean newNullability) {
        // Returning this when the flag is unchanged avoids an identical copy, so callers may get
        // back the same reference.
        if (newNullability == nullable) {
            return this;
        }
        CapturedTypeConstructor constructor = this.constructor;
        Collector newAttributes = attributes;
        return new CapturedType(projection, constructor, newNullability, newAttributes);
    }

    @Override
    public final FocusState2 refineKotlinType(CoroutineContextElement kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        // Same rebuild as refine, exposed under the FocusState2 return type.
        FeatureLog newProjection = projection.refine(kotlinTypeRefiner);
        boolean nullable = this.nullable;
        Collector newAttributes = attributes;
        return new CapturedType(newProjection, constructor, nullable, newAttributes);
    }

    @Override
    public final ActivityRecord makeNullable(boolean newNullability) {
        // Mirrors withNullability, but is typed as ActivityRecord.
        if (newNullability == nullable) {
            return this;
        }
        CapturedTypeConstructor constructor = this.constructor;
        Collector newAttributes = attributes;
        return new CapturedType(projection, constructor, newNullability, newAttributes);
    }

    @Override
    public final ActivityRecord replaceAttributes(Collector newAttributes) {
        // A null replacement throws here. The projection, constructor and flag are reused.
        newAttributes.getClass();
        CapturedTypeConstructor constructor = this.constructor;
        boolean nullable = this.nullable;
        return new CapturedType(projection, constructor, nullable, newAttributes);
    }

    @Override
    public final String toString() {
        // Example: a projection printing as T gives Captured(T)? when nullable and Captured(T)
        // otherwise.
        return "Captured(" + projection + ')' + (nullable ? "?" : "");
    }
}
