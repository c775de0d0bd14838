// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdController): the impression error codes and their names.
package errors;

public enum ErrorCode {
    INTERNAL(6), CONNECTIVITY_FAILURE(2), TIMEOUT_FAILURE(29), ASSET_FAILURE(16), AREA_FAILURE(28), NOT_ATTACHED_FAILURE(9),
    WRONG_ORIENTATION_FAILURE(3), ASSET_PREFETCH_FAILURE(21), SERVER_FAILURE(7), INTERNET_UNAVAILABLE_AT_SHOW(33);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public static ErrorCode fromCode(int code) {
        for (ErrorCode error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return null;
    }

    public static String nameOf(int code) {
        ErrorCode error = fromCode(code);
        return error != null ? error.name() : "UNKNOWN";
    }

    public static String of(int code) {
        return nameOf(code);
    }
}
