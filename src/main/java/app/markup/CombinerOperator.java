/*
 * Merges two partial results of the same sort into one, with the sort picked by the int given at
 * construction. The operator is raw, so both arguments must be of the type its case casts to, or
 * apply throws ClassCastException. Many cases hand off to a library combine or merge method. In
 * the inline cases the first argument is changed in place and returned. In cases 16, 17 and 21 the
 * second argument is returned instead when the first one's checked field is null.
 */
package app.markup;

import bo.AppContainer;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.e0_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableBiMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimaps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Tables;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.kf;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ma_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.qi_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.yb_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BinaryOperator;

public final class CombinerOperator implements BinaryOperator {

    /**
     * Picks the merge that apply performs. Each value from 0 to 23 has its own case, and any other
     * value goes to the default case.
     */
    public final int kind;

    public CombinerOperator(final int i) {
        kind = i;
    }

    /**
     * Arrow cases never fall through, so the order of the labels has no effect. The default placed
     * midway still catches only values that no case lists.
     */
    @Override
    public final Object apply(Object a, Object b) {

        return switch (kind) {
            case 11 -> ImmutableMultiset.d((Multiset) a, (Multiset) b);
            case 13 -> ImmutableSortedMultiset.l((Multiset) a, (Multiset) b);
            // Each builder case calls combine on the first builder with the second and returns
            // whatever combine returns.
            case 3 -> ((ImmutableRangeMap.Builder) a).combine((ImmutableRangeMap.Builder) b);
            case 17 -> {
                var acc1 = (yb_2) a;
                var acc2 = (yb_2) b;
                // A null field a on either side makes that side drop out, and the other
                // accumulator is returned unchanged.
                if (acc1.a == null) {
                    yield acc2;
                } else if (acc2.a == null) {
                    yield acc1;
                } else {
                    if (acc1.b == null) {
                        acc1.b = new ArrayList<>();
                    }
                    // The second accumulator's a goes in first and its list follows, so acc2's
                    // entries keep their order after acc1's existing list.
                    acc1.b.add(acc2.a);
                    var more = acc2.b;
                    if (more != null) {
                        acc1.b.addAll(more);
                    }
                    // Example: acc1.b holds 3 entries and acc2 adds its a plus 2 listed entries,
                    // giving 6. The entries at indexes 4 and 5 are cleared, leaving 4, and then
                    // b(true) is called.
                    if (acc1.b.size() > 4) {
                        acc1.b.subList(4, acc1.b.size()).clear();
                        acc1.b(true);
                        // too many elements; b(true) is not expected to return
                        throw null;
                    }
                    yield acc1;
                }
            }
            case 21 -> {
                var acc1 = (kf) a;
                var acc2 = (kf) b;
                var coll = acc1.a;
                // When the first side's collection is null, the second accumulator is returned as
                // is. Otherwise the second's collection is appended into the first's, and the
                // second is not changed.
                if (coll == null) {
                    acc1 = acc2;
                } else {
                    var mt = acc2.a;
                    if (mt != null) {
                        coll.addAll(mt);
                    }
                }
                yield acc1;
            }
            case 16 -> {
                ma_2 acc1 = (ma_2) a;
                ma_2 acc2 = (ma_2) b;
                // Follows the same pattern as case 21. Each entry of acc2's map is passed to an
                // e0_2 built around acc1, so acc1 is the object that is updated and returned.
                if (acc1.b == null) {
                    acc1 = acc2;
                } else {
                    Map acc2map = acc2.b;
                    if (acc2map != null) {
                        acc2map.forEach(new e0_2(acc1, 1));
                    }
                    yield acc1;
                }
                yield acc1;
            }
            case 18 -> Multimaps.c((Multimap) a, (Multimap) b);
            case 19 -> Multimaps.a((Multimap) a, (Multimap) b);
            case 4 -> ((ImmutableMap.Builder) a).combine((ImmutableMap.Builder) b);
            case 6 -> ((ImmutableSortedSet.Builder) a).combine((ImmutableSortedSet.Builder) b);
            case 12 -> ((ImmutableSetMultimap.Builder) a).combine((ImmutableSetMultimap.Builder) b);
            case 20 -> Multisets.b((Multiset) a, (Multiset) b);
            case 15 -> Maps.b(a, b);
            case 23 -> BloomFilter.b((BloomFilter) a, (BloomFilter) b);
            // For any kind outside 0 to 23, the second argument is returned. Both arguments must
            // still be Integer, because a is cast as well.
            default -> {
                Integer x = (Integer) a;
                yield (Integer) b;
            }
            case 5 -> ((ImmutableBiMap.Builder) a).combine((ImmutableBiMap.Builder) b);
            case 9 -> {
                qi_2 acc1 = (qi_2) a;
                qi_2 acc2 = (qi_2) b;
                // The loop is bounded by acc2.d, not by the length of acc2.c. It passes c[0]
                // through c[d-1] to acc1.a in order, and acc1 is returned.
                for (int i = 0; i < acc2.d; i++) {
                    acc1.a(acc2.c[i]);
                }
                yield acc1;
            }
            case 1 -> ((ImmutableList.Builder) a).combine((ImmutableList.Builder) b);
            case 10 -> ((ImmutableListMultimap.Builder) a).combine((ImmutableListMultimap.Builder) b);
            case 7 -> ((ImmutableSortedMap.Builder) a).combine((ImmutableSortedMap.Builder) b);
            case 0 -> {
                CoroutineContextElement pa = (CoroutineContextElement) a;
                CoroutineContextElement pb = (CoroutineContextElement) b;
                // b's buffer is released and set to null before its text is appended to a, so pb
                // must not be appended to or finished afterwards. The separator goes between the
                // two parts only when both hold items.
                String r1 = Buffers.releaseBuilder(pb.buffer);
                pb.buffer = null;
                // pa must still hold its buffer. A part that was already passed as b to an earlier
                // merge had its buffer set to null and fails here.
                AppContainer.checkNotNull(pa.buffer);
                if (!pa.first && !pb.first) {
                    pa.buffer.append(pa.separator);
                }
                pa.buffer.append((Object) r1);
                // first stays true only when both parts were empty. For example, pa.first false
                // with pb.first true gives false, so a later merge inserts a separator.
                pa.first = pa.first && pb.first;
                yield pa;
            }
            case 22 -> Tables.a(a, b);
            case 8 -> ((ImmutableRangeSet.Builder) a).combine((ImmutableRangeSet.Builder) b);
            case 2 -> ((ImmutableSet.Builder) a).combine((ImmutableSet.Builder) b);
            case 14 -> ImmutableTable.f((ImmutableTable.Builder) a, (ImmutableTable.Builder) b);
        };

    }

}
