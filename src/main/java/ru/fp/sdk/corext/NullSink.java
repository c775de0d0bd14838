/*
 * One shared Marker instance that declares no members of its own.
 */
package ru.fp.sdk.corext;

public final class NullSink implements Marker {

   public static final NullSink INSTANCE = new NullSink();
}
