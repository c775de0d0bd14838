/*
 * Turns one value into another and may fail with IOException.
 */
package converter;

import java.io.IOException;

public interface Converter {
   Object convert(Object value) throws IOException;
}
