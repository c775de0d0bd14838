/*
 * Compares two Invalidation values by casting both and delegating to ComposerKt; arguments of any
 * other type throw ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class InvalidationComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComposerKt.a((Invalidation) obj, (Invalidation) obj2);
    }
}
