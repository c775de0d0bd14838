/*
 * Hands out one shared text-input storage, which the holder class builds lazily on first access;
 * the private constructor throws, so the factory itself cannot be instantiated.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

public final class SberbankAnalyticsTextInputEntitiesFactory {

    private SberbankAnalyticsTextInputEntitiesFactory() {
        throw new IllegalStateException("Don't create new instance");
    }

    public static SberbankAnalyticsTextInputHandlerStorage getSingletonStorage() {
        return SingletonHolder.sInstance;
    }

    public static class SingletonHolder {

        public static final SberbankAnalyticsTextInputHandlerStorage sInstance = new SberbankAnalyticsTextInputHandlerStorage();

        private SingletonHolder() {
        }
    }
}
