/*
 * A SpayUtils event carrying an error code and a message; a null message throws
 * NullPointerException in the constructor.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;

public final class ErrorEvent extends SpayUtils {

    public final int code;

    @NotNull
    public final String message;

    public ErrorEvent(int code, String message) {
        super();
        message.getClass();
        this.code = code;
        this.message = message;
    }
}
