/*
 * Parses the string with a CellInfoSource built with 4 and casts the result to a Map. Parse or
 * illegal-argument errors, and a root that is not a Map, are logged through a_2.k and give null. A
 * null parse result instead raises ParseFailureException.
 */
package app.json;

import app.device.CellInfoSource;

import java.util.Map;

import okio.a_2;

import syntax.ParseException;

import errors.ParseFailureException;

public abstract class JsonObjectParser {
    public static Map parseJsonObject(String jsonString) throws ParseFailureException {
        try {
            Object parsedResult = new CellInfoSource(4).parse(jsonString);
            if (parsedResult != null) {
                return (Map) parsedResult;
            }
            throw new ParseFailureException("Parsing returned null");
        } catch (ParseException | IllegalArgumentException e) {
            a_2.k("Parsing error: ", e);
        } catch (ClassCastException e) {
            a_2.k("Expecting a JSON object at the root but ", e);
        }
        return null;
    }
}
