/*
 * Converts one object into an ErrorEntity through its single map method.
 */
package app.spay;

import spay.sdk.domain.model.response.ErrorEntity;

public interface ErrorMapper {
    ErrorEntity map(Object iTwaEntity);
}
