package ru.evtatia.sdk.auth.api;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes enum values in request paths and queries by their serialized name (@SerializedName), or
 * by their constant name when they have none.
 */
public final class EnumRetrofitConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            return (Converter<Object, String>) value -> nameOf(this, (Enum) value);
        }
        return null;
    }

    public static String nameOf(EnumRetrofitConverterFactory factory, Enum value) {
        try {
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            if (name != null) {
                return name.value();
            }
        } catch (NoSuchFieldException e) {
            // an enum constant is always a field
        }
        return value.name();
    }
}
