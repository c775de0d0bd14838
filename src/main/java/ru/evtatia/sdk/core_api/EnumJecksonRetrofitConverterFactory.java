package ru.evtatia.sdk.core_api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes enum values in request paths and queries by their Jackson name (@JsonProperty), or by
 * their constant name when they have none.
 */
public final class EnumJecksonRetrofitConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            return (Converter<Object, String>) value -> nameOf(this, (Enum) value);
        }
        return null;
    }

    public static String nameOf(EnumJecksonRetrofitConverterFactory factory, Enum value) {
        try {
            JsonProperty name = value.getDeclaringClass().getField(value.name()).getAnnotation(JsonProperty.class);
            if (name != null && !name.value().isEmpty()) {
                return name.value();
            }
        } catch (NoSuchFieldException e) {
            // an enum constant is always a field
        }
        return value.name();
    }
}
