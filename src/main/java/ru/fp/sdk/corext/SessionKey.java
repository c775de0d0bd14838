/*
 * Wraps a list as a key whose equality and hash depend only on the list's contents and order.
 */
package ru.fp.sdk.corext;

import java.util.List;
import java.util.UUID;

public final class SessionKey {

   public final List items;


   public SessionKey(List items) {
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SessionKey)) {
         return false;
      } else {
         SessionKey that = (SessionKey)other;
         // Two keys are equal exactly when their lists are equal by List.equals; a null items list
         // throws NullPointerException here.
         boolean same = this.items.equals(that.items);
         boolean result = true;
         if(!same) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals, because equal lists have equal hash codes.
      return this.items.hashCode();
   }

   @Override
   public String toString() {
      return UUID.randomUUID().toString();
   }
}
