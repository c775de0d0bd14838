/*
 * Maps a Throwable to an ErrorEntity. Connection failures and timeouts get their own entities, and
 * an HttpStatusException is classified by its status code. Everything else becomes Unknown. map
 * casts its argument to Throwable and delegates to mapThrowable.
 */
package app.spay;

import app.network.HttpStatusException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import spay.sdk.domain.model.response.ErrorEntity;

public final class NetworkErrorMapper implements ErrorMapper {

    public static ErrorEntity mapThrowable(Throwable th) {
        // UnknownHostException and any SocketException both count as no connection.
        if (th instanceof UnknownHostException ? true : th instanceof SocketException) {
            return ErrorEntity.NoInternet.INSTANCE;
        }
        if (th instanceof SocketTimeoutException) {
            return ErrorEntity.TimeOut.INSTANCE;
        }
        if (th instanceof HttpStatusException) {
            int statusCode = ((HttpStatusException) th).statusCode;
            if (statusCode != 400) {
                if (statusCode != 401) {
                    if (statusCode != 403) {
                        if (statusCode == 404) {
                            return ErrorEntity.NotFound.INSTANCE;
                        }
                        // 403, 408, 423, 429 and 500 all fall through to UnknownApiResult, and 503
                        // gives ServiceUnavailable. Any other code, for example 502, gives
                        // Unknown.
                        if (statusCode != 408 && statusCode != 423 && statusCode != 429 && statusCode != 500) {
                            if (statusCode != 503) {
                                return ErrorEntity.Unknown.INSTANCE;
                            }
                            return ErrorEntity.ServiceUnavailable.INSTANCE;
                        }
                    }
                    return ErrorEntity.UnknownApiResult.INSTANCE;
                }
                return ErrorEntity.Unauthorized.INSTANCE;
            }
            // Status 400 yields a new BadRequest with all three fields null.
            return new ErrorEntity.BadRequest(null, null, null);
        }
        return ErrorEntity.Unknown.INSTANCE;
    }

    @Override
    public final ErrorEntity map(Object obj) {
        // An argument that is not a Throwable throws ClassCastException.
        return mapThrowable((Throwable) obj);
    }
}
