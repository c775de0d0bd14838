package proto;

/** An extension's field number and type; the field set keeps extensions in field number order. */
public final class ExtensionField implements Comparable<ExtensionField> {
    public final int number;
    public final ProtoFieldType fieldType;
    public final boolean repeated;

    public ExtensionField(int number, ProtoFieldType fieldType, boolean repeated) {
        this.number = number;
        this.fieldType = fieldType;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(ExtensionField other) {
        return Integer.compare(number, other.number);
    }
}
