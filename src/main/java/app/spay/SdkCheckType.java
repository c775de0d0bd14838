/*
 * An enum that supplies two SdkCheck constants: IS_NOT_DEPRECATED and GET_ACTUAL_SDK_VERSION.
 */
package app.spay;

public enum SdkCheckType implements SdkCheck {
    IS_NOT_DEPRECATED,
    GET_ACTUAL_SDK_VERSION;

}
