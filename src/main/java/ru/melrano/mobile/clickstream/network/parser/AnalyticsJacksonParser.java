/*
 * Wraps one Jackson ObjectMapper, configured once in the constructor, to read analytics objects
 * from an input stream and write them to an output stream. Only explicitly annotated members take
 * part, because auto-detection of creators, fields, getters and setters is switched off. Unknown
 * JSON properties make reading fail, and null values are left out of output. Both methods log and
 * swallow IOException, so parse reports failure by returning null and serialize reports nothing.
 */
package ru.melrano.mobile.clickstream.network.parser;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import extension.ExtensionModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Класс парсинга для аналитики
 */
public class AnalyticsJacksonParser {

    private static final String TAG = "JacksonParserAnalytics";
    /**
     * Configured only in the constructor, then shared by parse and serialize for the life of the
     * instance.
     */
    private final ObjectMapper mObjectMapper = new ObjectMapper();

    /**
     * Создается экземпляр класса с настройками парсинга для аналитики
     */
    public AnalyticsJacksonParser() {
        // Enum text that matches no constant is read as the enum's declared default instead of
        // failing.
        mObjectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);

        ExtensionModule extensionModule = new ExtensionModule();
        mObjectMapper.setConfig(mObjectMapper.getSerializationConfig().with(extensionModule));
        mObjectMapper.setConfig(mObjectMapper.getDeserializationConfig().with(extensionModule));

        // A JSON property with no matching annotated member throws, and parse turns that into a
        // null result.
        mObjectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);

        mObjectMapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mObjectMapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mObjectMapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mObjectMapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mObjectMapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mObjectMapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
        // Needed because auto-detection is off: a class with no annotated properties is written as
        // an empty object instead of throwing.
        mObjectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

        mObjectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        // Свойства сериализуются только по явным аннотациям
        mObjectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
        mObjectMapper.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE);
        mObjectMapper.setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);
    }

    @Nullable
    public <T> T parse(@NonNull InputStream inputStream, @NonNull Class<T> clazz) {
        try {
            // Jackson's parse and mapping errors are IOException subtypes, so any malformed or
            // mismatched input ends in the catch below.
            return mObjectMapper.readValue(inputStream, clazz);
        } catch (IOException ioe) {
            Log.e(TAG, "Can't parse value");
            return null;
        }
    }

    public void serialize(@NonNull OutputStream outputStream, @NonNull Object object) {
        try {
            mObjectMapper.writeValue(outputStream, object);
        } catch (IOException ioe) {
            Log.e(TAG, "Can't serialize value");
        }
    }
}
