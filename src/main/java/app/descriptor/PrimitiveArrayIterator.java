/*
 * Iterates one of several array-like sources without allowing removal; the kind code set at
 * construction picks, in every switch, how the source is cast, bounded and read. Kinds 1 to 4 wrap
 * byte, int, long and short values in their own wrapper objects, 5 reads a CoroutineContextElement
 * through size and get, 6 and 7 box double and float, and any other code treats the source as an
 * Object array. Kind 0 walks a LaunchTask2's elements using a countdown instead of a forward
 * index.
 */
package app.descriptor;

import tasks.Label;
import tasks.LaunchTask2;

import java.util.Iterator;

import core.LeagueGameRow;
import core.IntWrapper;
import core.LeagueMemberRowContent;
import core.PackageQuery;

import app.ui.compat.MultiTypeDispatcher;
import dispatch.SwitchFactory;
import collections.CoroutineContextElement;
import markers.MappedMarker;

// Read-only iterator; kind selects how the wrapped source is read.
public class PrimitiveArrayIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Object array;
    /**
     * Next position for the forward kinds, starting at 0; for kind 0 it is the count of elements
     * still to return.
     */
    public int index;

    public PrimitiveArrayIterator(LaunchTask2 source) {
        this.kind = 0;
        this.array = source;
        // Starting at size makes hasNext true exactly while elements remain; size 3 allows three
        // calls to next before index reaches 0.
        this.index = source.size;
    }

    /**
     * The caller must pair kind with the matching source type, since hasNext and next cast array
     * by kind and a mismatch fails with ClassCastException; index starts at 0.
     */
    public PrimitiveArrayIterator(Object source, int kind) {
        this.kind = kind;
        this.array = source;
    }

    public PrimitiveArrayIterator(double[] values) {
        this.kind = 6;
        this.array = values;
    }

    public PrimitiveArrayIterator(float[] values) {
        this.kind = 7;
        this.array = values;
    }

    public PrimitiveArrayIterator(Object[] values) {
        this.kind = 8;
        // Only the Object array constructor null-checks its argument, failing at construction
        // rather than on the first hasNext.
        values.getClass();
        this.array = values;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index > 0;
            case 1:
                return this.index < ((byte[]) this.array).length;
            case 2:
                return this.index < ((int[]) this.array).length;
            case 3:
                return this.index < ((long[]) this.array).length;
            case 4:
                return this.index < ((short[]) this.array).length;
            case 5:
                return this.index < ((CoroutineContextElement) this.array).size();
            case 6:
                return this.index < ((double[]) this.array).length;
            case 7:
                return this.index < ((float[]) this.array).length;
            default:
                return this.index < ((Object[]) this.array).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Label label = (LaunchTask2) this.array;
                // index counts down from size, so the position runs from the front
                int position = label.size - this.index--;
                // Worked example with size 3: index 3 gives position 0, index 2 gives position 1,
                // index 1 gives position 2, each call decrementing index.
                return label.elements[position];
            case 1:
                int byteIndex = this.index;
                // The bound is checked before index moves, so a failed call leaves index where it
                // was; kinds 2 to 4 follow the same order.
                if (byteIndex >= ((byte[]) this.array).length) {
                    // The failing index is passed as the message text.
                    SwitchFactory.throwNoSuchElement(String.valueOf(byteIndex));
                    return null;
                }
                this.index = byteIndex + 1;
                return new LeagueGameRow(((byte[]) this.array)[byteIndex]);
            case 2:
                int intIndex = this.index;
                if (intIndex >= ((int[]) this.array).length) {
                    SwitchFactory.throwNoSuchElement(String.valueOf(intIndex));
                    return null;
                }
                this.index = intIndex + 1;
                return new IntWrapper(((int[]) this.array)[intIndex]);
            case 3:
                int longIndex = this.index;
                if (longIndex >= ((long[]) this.array).length) {
                    SwitchFactory.throwNoSuchElement(String.valueOf(longIndex));
                    return null;
                }
                this.index = longIndex + 1;
                return new LeagueMemberRowContent(((long[]) this.array)[longIndex]);
            case 4:
                int shortIndex = this.index;
                if (shortIndex >= ((short[]) this.array).length) {
                    SwitchFactory.throwNoSuchElement(String.valueOf(shortIndex));
                    return null;
                }
                this.index = shortIndex + 1;
                return new PackageQuery(((short[]) this.array)[shortIndex]);
            case 5:
                // The bound comes from hasNext, which for this kind compares against size(), read
                // fresh on each call.
                if (hasNext()) {
                    return ((CoroutineContextElement) this.array).get(this.index++);
                }
                MultiTypeDispatcher.throwNoSuchElement();
                return null;
            case 6:
                try {
                    // Index is advanced before the read; if the read is out of bounds the catch
                    // undoes the increment, and kind 7 and the default branch follow the same
                    // pattern.
                    return Double.valueOf(((double[]) this.array)[this.index++]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Restoring index keeps a failed next from moving past the end, so repeated
                    // calls fail at the same position instead of drifting further.
                    this.index--;
                    SwitchFactory.throwNoSuchElement(e.getMessage());
                    return null;
                }
            case 7:
                try {
                    return Float.valueOf(((float[]) this.array)[this.index++]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    SwitchFactory.throwNoSuchElement(e.getMessage());
                    return null;
                }
            default:
                try {
                    return ((Object[]) this.array)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    SwitchFactory.throwNoSuchElement(e.getMessage());
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        // Every kind rejects removal with the same UnsupportedOperationException, so the switch
        // has no effect on the outcome.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
