/*
 * Creates a fresh accumulation container on each get, as the supplier step of a collector,
 * building it from value according to kind; kind 0 gives each call its own CoroutineContextElement
 * with value as separator, while kind 3 returns value itself.
 */
package app.markup;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.MultimapBuilder;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {

    public final Object value;
    public final int kind;

    public ValueSupplier(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 1 -> ((MultimapBuilder.ListMultimapBuilder) value).build();
            case 2 -> ((MultimapBuilder.SetMultimapBuilder) value).build();
            case 3 -> ((Iterable) value);
            case 0 -> new CoroutineContextElement((String) value);
            default -> Maps.e((BinaryOperator) value);
        };
    }

}
