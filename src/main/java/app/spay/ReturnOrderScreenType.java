/*
 * SealedMarker with no fields of its own; hashCode and toString come from the shared
 * OrderScreenMode.instance.
 */
package app.spay;

public final class ReturnOrderScreenType implements SealedMarker {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instance is compared with itself, so the type check carries the real test.
        return (obj instanceof ReturnOrderScreenType) && OrderScreenMode.instance.equals(OrderScreenMode.instance);
    }

    @Override
    public final int hashCode() {
        return OrderScreenMode.instance.hashCode();
    }

    @Override
    public final String toString() {
        return "ReturnOrderScreenType(orderScreenMode=" + OrderScreenMode.instance + ")";
    }
}
