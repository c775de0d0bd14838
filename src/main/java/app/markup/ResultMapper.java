/*
 * Turns a finished accumulation container or a stream element into its final value, as the
 * finisher or mapping function of a collector, with kind choosing the operation. Builder kinds
 * call build, kinds 17, 18, 24 and 25 copy a mutable collection into an immutable one, and kinds
 * 2, 3, 4, 19, 20 and 28 pull pieces out of entries, cells, collections or iterables. Kind 0
 * finishes the string join begun by ValueSupplier, BiAccumulator and CombinerOperator at kind 0.
 * Every kind from 0 to 28 has its own case; anything else takes the default.
 */
package app.markup;

import a.CollectorUtils;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Comparators;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableBiMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.SetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Table;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.a7_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.k;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ma_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.qi_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.t4_2;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

public final class ResultMapper implements Function {

    public final int kind;

    public ResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Case order has no effect; the default sits second but only catches kinds without a case.
        switch (kind) {
            case 1:
                return ((AnnotatedMethod) arg).getFullName();
            default:
                {
                    // Default for kinds outside 0 to 28: a null EnumMap becomes an empty
                    // ImmutableMap instead of being passed on.
                    EnumMap map = ((ma_2) arg).b;
                    return map == null ? ImmutableMap.of() : t4_2.e(map);
                }
            case 21:
                return ImmutableMultimap.e((Map.Entry) arg);
            case 11:
                return ((ImmutableBiMap.Builder) arg).build();
            case 26:
                return ImmutableTable.i((ImmutableTable.Builder) arg);
            case 10:
                return ((ImmutableSortedSet.Builder) arg).build();
            case 27:
                return ImmutableTable.e((a7_2) arg);
            case 19:
                // Kinds 19 and 20 split a Map.Entry into its key and value, for mapping over entry
                // streams.
                return ((Map.Entry) arg).getKey();
            case 4:
                return ((Table.Cell) arg).getValue();
            case 3:
                // Returns a Spliterator over the collection itself rather than a copy.
                return ((Collection) arg).spliterator();
            case 23:
                return ((ImmutableSetMultimap.Builder) arg).build();
            case 13:
                return ((qi_2) arg).b();
            case 9:
                return ((ImmutableMap.Builder) arg).build();
            case 12:
                return ((ImmutableSortedMap.Builder) arg).build();
            case 25:
                // copyOfSorted keeps the TreeMap's comparator and ordering in the immutable copy.
                return ImmutableSortedMap.copyOfSorted((TreeMap) arg);
            case 24:
                return ImmutableSetMultimap.copyOf((SetMultimap) arg);
            case 22:
                return ImmutableMultiset.e((Multiset) arg);
            case 5:
                return ((ImmutableRangeSet.Builder) arg).build();
            case 7:
                return ((ImmutableSet.Builder) arg).build();
            case 6:
                return ((ImmutableList.Builder) arg).build();
            case 28:
                // Streams.stream wraps the Iterable in a sequential Stream.
                return Streams.stream((Iterable) arg);
            case 17:
                return ImmutableListMultimap.copyOf((ListMultimap) arg);
            case 18:
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order in the result.
                return ImmutableMap.copyOf((LinkedHashMap) arg);
            case 20:
                return ((Map.Entry) arg).getValue();
            case 16:
                return ((ImmutableListMultimap.Builder) arg).build();
            case 15:
                return Comparators.c((Optional) arg);
            case 0:
                {
                    CoroutineContextElement pd = (CoroutineContextElement) arg;
                    // The buffer is released to a String and nulled, so this element cannot hand
                    // out the released builder again; accumulating into it afterwards reaches
                    // BiAccumulator's null check.
                    String r1 = Buffers.releaseBuilder(pd.buffer);
                    pd.buffer = null;
                    return r1;
                }
            case 14:
                return Comparators.b((Optional) arg);
            case 2:
                {
                    // Reads the entry's key and its value as a Collection, then hands the value's
                    // spliterator and a k made from the key and 0 to CollectorUtils.map; a
                    // non-Collection value fails the cast.
                    var e = (Map.Entry) arg;
                    var key = e.getKey();
                    var val = (Collection) e.getValue();
                    return CollectorUtils.map(val.spliterator(), new k(key, 0));
                }
            case 8:
                return ((ImmutableRangeMap.Builder) arg).build();
        }
    }

}
