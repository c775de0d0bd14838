/*
 * Holds six ints together with the wall-clock time of construction and reports that fixed time as
 * its TimeSource reading. Equality and hashing cover only the six ints, so two objects built at
 * different moments with the same values are equal and hash alike. toString yields a random UUID
 * rather than the values.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import app.spay.SpayUtils2;

public final class TimestampedIntSextuple implements TimeSource {

    public final int valueOne;
    public final int valueTwo;
    public final int valueThree;
    public final int valueFour;
    public final int valueFive;
    public final int valueSix;
    public final long createdAtMillis;

    public TimestampedIntSextuple(int valueOne, int valueTwo, int valueThree, int valueFour, int valueFive, int valueSix) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        // The time is taken once here, so currentTime returns the construction moment on every
        // call, not the present time.
        this.createdAtMillis = System.currentTimeMillis();
    }

    @Override
    public final long currentTime() {
        return this.createdAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedIntSextuple)) {
            return false;
        }
        TimestampedIntSextuple timestampedIntSextuple = (TimestampedIntSextuple) obj;
        if (this.valueOne != timestampedIntSextuple.valueOne) {
            return false;
        }
        if (this.valueTwo != timestampedIntSextuple.valueTwo) {
            return false;
        }
        if (this.valueThree != timestampedIntSextuple.valueThree) {
            return false;
        }
        if (this.valueFour != timestampedIntSextuple.valueFour) {
            return false;
        }
        if (this.valueFive != timestampedIntSextuple.valueFive) {
            return false;
        }
        if (this.valueSix != timestampedIntSextuple.valueSix) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Value one enters multiplied by 31, values two to five pass through
        // SpayUtils2.combineHash with the running hash as the second argument, and value six is
        // added last without a multiplier.
        int hashCode = Integer.hashCode(this.valueOne) * 31;
        int withTwo = SpayUtils2.combineHash(this.valueTwo, hashCode);
        int withThree = SpayUtils2.combineHash(this.valueThree, withTwo);
        int withFour = SpayUtils2.combineHash(this.valueFour, withThree);
        int withFive = SpayUtils2.combineHash(this.valueFive, withFour);
        return Integer.hashCode(this.valueSix) + withFive;
    }

    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
