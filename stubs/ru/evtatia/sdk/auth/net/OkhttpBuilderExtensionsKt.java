// Stand-in for the evtatia auth SDK's network module (not in the tree): its HTTP log sink.
package ru.evtatia.sdk.auth.net;

public final class OkhttpBuilderExtensionsKt {
    public static void logHttp(String message) {
    }
}
