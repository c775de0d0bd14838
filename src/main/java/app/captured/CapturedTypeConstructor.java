/*
 * Type constructor built from a single projection. It declares no parameters and no descriptor,
 * and reports itself as not denotable. It derives both its built-ins and its single supertype from
 * the projection.
 */
package app.captured;

import types.BaseType;
import types.FeatureLog;
import types.Variance;

import refinement.SupertypeCache;

import deserialization.Buffers;

import java.util.Collection;
import java.util.List;

import lists.EmptyLists;

import builtins.ByteDecoder2;

import collections.ListUtils;

public final class CapturedTypeConstructor implements CapturedTypeMarker {
    public final FeatureLog projection;
    public SupertypeCache supertypeCache;

    public CapturedTypeConstructor(FeatureLog projection) {
        // A null projection throws NullPointerException here, before the field is set.
        projection.getClass();
        this.projection = projection;
        projection.getVariance();
    }

    @Override
    public final FeatureLog getProjection() {
        return projection;
    }

    @Override
    public final ByteDecoder2 getBuiltIns() {
        // Built-ins come through the projected type's own constructor, so they match the
        // projection's type. A null result throws at the getClass check.
        ByteDecoder2 builtIns = projection.getType().getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Collection getSupertypes() {
        BaseType supertype;
        FeatureLog projection = this.projection;
        // An out-projection supplies the projected type itself as the supertype. Any other
        // variance falls back to the built-ins' default supertype. Either way the result is a
        // one-element list.
        if (projection.getVariance() == Variance.OUT_VARIANCE) {
            supertype = projection.getType();
        } else {
            supertype = getBuiltIns().getDefaultSupertype();
        }
        supertype.getClass();
        return (Collection) ListUtils.listOf(supertype);
    }

    @Override
    public final Buffers getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + projection + ')';
    }
}
