// Stand-in for the evtatia two-factor SDK's network module (not in the tree): its HTTP log sink.
package ru.evtatia.sdk.two_fa.net;

public final class OkHttpBuilderExtensionsKt {
    public static void logHttp(String message) {
    }
}
