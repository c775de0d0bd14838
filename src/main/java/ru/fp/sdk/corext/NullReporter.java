/*
 * One shared Marker instance that declares no members of its own.
 */
package ru.fp.sdk.corext;

public final class NullReporter implements Marker {

   public static final NullReporter INSTANCE = new NullReporter();
}
