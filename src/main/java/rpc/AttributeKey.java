package rpc;

/**
 * The key of one attribute; keys are compared by identity, and the name is only for reading.
 */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
