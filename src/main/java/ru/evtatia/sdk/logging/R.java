package ru.evtatia.sdk.logging;

public final class R {
   private R() {
   }
}
