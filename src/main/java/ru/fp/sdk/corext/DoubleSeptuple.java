/*
 * Holds seven doubles as an immutable value with field-by-field equality and a matching hash,
 * while toString returns a random UUID instead of the values.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import androidx.compose.foundation.text.modifiers.HashHelper;

public final class DoubleSeptuple implements ElementBase {

    public final double valueOne;
    public final double valueTwo;
    public final double valueThree;
    public final double valueFour;
    public final double valueFive;
    public final double valueSix;
    public final double valueSeven;

    public DoubleSeptuple(double valueOne, double valueTwo, double valueThree, double valueFour, double valueFive, double valueSix, double valueSeven) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleSeptuple)) {
            return false;
        }
        DoubleSeptuple doubleSeptuple = (DoubleSeptuple) obj;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.valueOne, doubleSeptuple.valueOne) != 0) {
            return false;
        }
        if (Double.compare(this.valueTwo, doubleSeptuple.valueTwo) != 0) {
            return false;
        }
        if (Double.compare(this.valueThree, doubleSeptuple.valueThree) != 0) {
            return false;
        }
        if (Double.compare(this.valueFour, doubleSeptuple.valueFour) != 0) {
            return false;
        }
        if (Double.compare(this.valueFive, doubleSeptuple.valueFive) != 0) {
            return false;
        }
        if (Double.compare(this.valueSix, doubleSeptuple.valueSix) != 0) {
            return false;
        }
        return Double.compare(this.valueSeven, doubleSeptuple.valueSeven) == 0;
    }

    public final int hashCode() {
        // Value one enters multiplied by 31, values two through six are folded in order through
        // HashHelper.combine, each step taking the running hash, the multiplier 31 and the next
        // value, and value seven is added last without a multiplier.
        int b2 = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(Double.hashCode(this.valueOne) * 31, 31, this.valueTwo), 31, this.valueThree), 31, this.valueFour), 31, this.valueFive), 31, this.valueSix);
        return Double.hashCode(this.valueSeven) + b2;
    }

    public final String toString() {
        // Each call makes a new random UUID, so two equal objects print differently and the text
        // carries none of the values.
        return UUID.randomUUID().toString();
    }
}
