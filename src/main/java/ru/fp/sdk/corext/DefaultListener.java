/*
 * One shared ResponseSource instance that declares no members of its own.
 */
package ru.fp.sdk.corext;

public final class DefaultListener implements ResponseSource {

   public static final DefaultListener INSTANCE = new DefaultListener();
}
