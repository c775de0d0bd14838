/*
 * Null-tolerant static helpers for collections and maps: emptiness checks that treat null as
 * empty, a last-element lookup, copying, and element-by-element mapping through the nested
 * TransformFunction interface.
 */
package ru.melrano.mobile.clickstream.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
        throw new UnsupportedOperationException();
    }

    public static <T> boolean isEmpty(@Nullable Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isNotEmpty(@Nullable Collection<T> collection) {
        return !isEmpty(collection);
    }

    /**
     * Walks the whole iterable in one pass, so for [a, b, c] it returns c. A null or empty
     * iterable returns null, and so does one whose last element is null.
     */
    @Nullable
    public static <T> T lastOrNull(@Nullable Iterable<? extends T> iterable) {
        if (iterable == null) {
            return null;
        }

        T res = null;
        for (T t : iterable) {
            res = t;
        }
        return res;
    }

    @NonNull
    public static <F, T> List<T> transform(@NonNull List<F> list,
                                           @NonNull TransformFunction<F, T> function) {
        // Builds a new list in source order and leaves the input unchanged. Null results from the
        // function are kept.
        final List<T> result = new ArrayList<>();

        for (F item : list) {
            result.add(function.apply(item));
        }

        return result;
    }

    @Nullable
    public static <T> List<T> wrapList(@Nullable final List<T> list) {
        // Makes a shallow copy that callers can modify without touching the input. Null stays
        // null, while wrapListSafe yields an empty list.
        return list != null ? new ArrayList<>(list) : null;
    }

    @NonNull
    public static <T> List<T> wrapListSafe(@Nullable final List<T> list) {
        final List<T> res = new ArrayList<>();
        if (list != null) {
            res.addAll(list);
        }
        return res;
    }

    public static <K, V> boolean isEmpty(@Nullable Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static <K, V> boolean isNotEmpty(@Nullable Map<K, V> map) {
        return !isEmpty(map);
    }

    @NonNull
    public static <K, V1, V2> Map<K, V2> transform(@NonNull Map<K, V1> map,
                                                   @NonNull TransformFunction<V1, V2> function) {
        // LinkedHashMap keeps the source map's iteration order, and the keys are reused as they
        // are.
        final Map<K, V2> result = new LinkedHashMap<>();

        for (Map.Entry<K, V1> entry : map.entrySet()) {
            result.put(entry.getKey(), function.apply(entry.getValue()));
        }

        return result;
    }

    public interface TransformFunction<F, T> {
        T apply(F f);
    }
}
