package reflect.impl;

/**
 * An internal fault of the reflection code (app.ui2.ResultHandler's throw helpers); an Error, like
 * the reflection library's own internal error.
 */
public class AppException extends Error {
    public AppException(String message) {
        super(message);
    }
}
