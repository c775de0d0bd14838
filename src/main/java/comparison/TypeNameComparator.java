/*
 * Orders declaration elements for sorting. The shared instance, kind 0, puts higher-ranked element
 * kinds first and breaks ties by name. Any other kind compares members by their full names as
 * strings.
 */
package comparison;

import java.util.Comparator;

import declarations.Annotation2;
import declarations.Member;

import deserialization.ClassNode;
import deserialization.Element2;
import deserialization.InterfaceNode;
import deserialization.Leaf;

import resolution.MemberNames;

public final class TypeNameComparator implements Comparator {
    public static final TypeNameComparator NAME_ORDER = new TypeNameComparator(0);
    public final int kind;

    public TypeNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                Element2 first = (Element2) left;
                Element2 second = (Element2) right;
                // Higher-ranked elements sort first; equal ranks fall back to the name.
                int rankDiff = rankOf(second) - rankOf(first);
                // For example, a Leaf (7) against a qualified ClassNode (5) gives 5 - 7 = -2, so
                // the Leaf sorts first; two highest-ranked elements compare equal without looking
                // at names.
                Integer order = rankDiff != 0 ? (Integer) rankDiff : (ElementChecks.isHighestRanked(first) && ElementChecks.isHighestRanked(second)) ? (Integer) 0 : (Integer) first.getName().value.compareTo(second.getName().value);
                return order != null ? order.intValue() : 0;
            default:
                return com.bumptech.glide.e.o(MemberNames.fullNameOf((Member) left).asString(), MemberNames.fullNameOf((Member) right).asString());
        }
    }

    /**
     * Checks run in a fixed order and the first match wins, giving ranks 8 down to 0; a qualifier
     * lowers a class from 6 to 5 and an interface from 4 to 3.
     */
    public static int rankOf(Element2 element2) {
        if (ElementChecks.isHighestRanked(element2)) {
            return 8;
        }
        if (element2 instanceof Leaf) {
            return 7;
        }
        if (element2 instanceof ClassNode) {
            return ((ClassNode) element2).getQualifier() != null ? 5 : 6;
        }
        if (!(element2 instanceof InterfaceNode)) {
            return element2 instanceof Member ? 2 : element2 instanceof Annotation2 ? 1 : 0;
        }
        return ((InterfaceNode) element2).getQualifier() != null ? 3 : 4;
    }
}
