/*
 * Discards a response body without reading it. The typed convert closes any non-null body and
 * returns null, so null is its only result. The Object overload casts its argument to ResponseBody
 * and delegates, so any other type throws ClassCastException.
 */
package converter;

import helpers.CacheFileHelper;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A converter that closes the response body and always returns null.
 */
public final class NoContentConverter implements Converter {

    public Void convert(final ResponseBody body) throws IOException {
        if (body != null) {
            try {
                body.close();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(body, e);
                }
            }
            body.close();
        }
        return null;
    }

    @Override
    public Object convert(Object body) throws IOException {
        return convert((ResponseBody) body);
    }
}
