/*
 * A stateless SdkMarkerInterface implementation shared through the static INSTANCE field.
 */
package ru.fp.sdk.corext;

public final class SdkMarkerSingleton implements SdkMarkerInterface {

    public static final SdkMarkerSingleton INSTANCE = new SdkMarkerSingleton();
}
