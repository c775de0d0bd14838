/*
 * Static helpers that turn a lo.u0_2 result into a domain model or an ErrorEntity. handleResponse
 * converts the DataDtoInterface held in response.b and reports a success or missing-field metric
 * through the optional dispatcher. It throws when no model can be built. toErrorEntity picks an
 * error from response.b and an optional SPayErrorDto.
 */
package app.spay;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.data.dto.response.DataDtoInterface;
import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.domain.model.response.ErrorEntity;

public abstract class ResponseHandler {

    public static Object handleResponse(
            @NotNull lo.u0_2 response,
            @Nullable EventDispatcher dispatcher,
            @NotNull MetricName successEvent,
            @NotNull MetricName failureEvent,
            int eventType) {
        try {
            DataDtoInterface body = (DataDtoInterface) response.b;
            // A null response.b and a null toModel() result are both handled by the throwing
            // branch below.
            Object model = body != null ? body.toModel() : null;

            if (model != null) {
                if (dispatcher != null) {
                    dispatcher.dispatch(
                            new MetricEvent(successEvent, eventType, 6, null, null, null, null, 120)
                    );
                }
                return model;
            } else {
                Response raw = response.a;
                // The message names the last URL path segment. For a request to /api/v1/session it
                // reads: Body from this service ---session--- can not be null.
                throw new go.s_2(
                        "Body from this service ---"
                                + raw.request().url().pathSegments()
                                .get(raw.request().url().pathSize() - 1)
                                + "--- can not be null"
                );
            }
        } catch (RequiredFieldException e) {
            if (dispatcher != null) {
                String field = e.responseField;
                dispatcher.dispatch(
                        new MetricEvent(
                                failureEvent, eventType, 7, null, null, null, field, 56
                        )
                );
            }
            // The exception is rethrown after the metric, which carries its responseField, so
            // callers still see the failure.
            throw e;
        }
    }

    @NotNull
    public static ErrorEntity toErrorEntity(@NotNull lo.u0_2 response, @Nullable SPayErrorDto errorDto) {
        SPayErrorDto error = errorDto;
        if (response.b == null && error == null) {
            // With neither value present, lo.q_2 built from the response is mapped as a Throwable
            // by ResultMapper.
            Throwable cause = (Throwable) (new lo.q_2(response));
            return ResultMapper.mapThrowable(cause);
        } else {
            // At least one of the two is non-null here. If response.b is non-null, the result is
            // Unknown whatever error holds. If response.b is null and error is present, the result
            // is ErrorDtoMapper.map(error).
            return (ErrorEntity) (
                    (response.b == null || error == null)
                            ? (
                            (response.b != null)
                                    ? ErrorEntity.Unknown.INSTANCE
                                    : (
                                    error == null
                                            ? ErrorEntity.Unknown.INSTANCE
                                            : ErrorDtoMapper.map(error)
                            )
                    )
                            : ErrorEntity.Unknown.INSTANCE
            );
        }
    }
}
