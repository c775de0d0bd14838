/*
 * Reads a raw resource into a String as UTF-8 and returns null instead of throwing when opening,
 * reading or closing fails.
 */
package app.ads2;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class RawResourceReader {

    public final Resources res;

    public RawResourceReader(Resources res) {
        this.res = res;
    }

    /**
     * Text is read through an 8192-character buffered reader. On a read failure the reader and
     * then the stream are closed with that failure attached and the Exception becomes null; a
     * failure that is not an Exception passes out. On success the reader is closed before the
     * stream.
     */
    public final String readRawResource(int resourceId) {
        InputStream stream;
        try {
            stream = res.openRawResource(resourceId);
        } catch (Exception error) {
            error.toString();
            return null;
        }
        String text;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            try {
                text = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            reader.close();
        } catch (Throwable e) {
            try {
                CloseableKt.closeFinally(stream, e);
                throw e;
            } catch (Exception error) {
                error.toString();
                return null;
            }
        }
        try {
            stream.close();
            return text;
        } catch (Exception error) {
            error.toString();
            return null;
        }
    }
}
