/*
 * Adds one element to a mutable accumulation container, as the accumulator step of a collector,
 * with kind picking the container type and its add operation. Kind 0 joins CharSequences into a
 * CoroutineContextElement, kind 8 gathers enum constants into an EnumSet, kinds 1 to 4 feed Guava
 * immutable builders, and any kind not listed falls to the default BloomFilter put.
 */
package app.markup;

import bo.AppContainer;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.MoreCollectors;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Range;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.kf;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.qi_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.yb_2;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.EnumSet;
import java.util.function.BiConsumer;

public final class BiAccumulator implements BiConsumer {

    public final int kind;

    public BiAccumulator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object part1, Object part2) {

        switch (kind) {
            case 1:
                ((ImmutableList.Builder) part1).add(part2);
                break;
            case 5:
                ((qi_2) part1).a(part2);
                break;
            case 6:
                ((yb_2) part1).a(part2);
                break;
            case 2:
                ((ImmutableSet.Builder) part1).add(part2);
                break;
            case 0:
                {
                    CoroutineContextElement acc = (CoroutineContextElement) part1;
                    CharSequence item = (CharSequence) part2;
                    // This check runs against a buffer that CombinerOperator and ResultMapper set
                    // to null after releasing it.
                    AppContainer.checkNotNull(acc.buffer);
                    // The separator goes before each item except the first, so items "a", "b", "c"
                    // with separator ", " give "a, b, c".
                    if (!acc.first) {
                        acc.buffer.append(acc.separator);
                    }
                    acc.buffer.append((Object) item);
                    acc.first = false;
                }
                break;
            case 8:
                {
                    kf acc = (kf) part1;
                    Enum item = (Enum) part2;
                    var coll = acc.a;
                    // The set is created from the first item with EnumSet.of, since an EnumSet
                    // needs an element to know its enum type; later items are added to it.
                    if (coll == null) {
                        acc.a = EnumSet.of(item);
                    } else {
                        coll.add(item);
                    }
                }
                break;
            case 7:
                MoreCollectors.a((yb_2) part1, part2);
                break;
            // Any kind without its own case, for example 9, is treated as a BloomFilter.
            default:
                ((BloomFilter) part1).put(part2);
                break;
            case 3:
                ((ImmutableRangeSet.Builder) part1).add((Range) part2);
                break;
            case 4:
                ((ImmutableSortedSet.Builder) part1).add(part2);
                break;
        }
    }

}
