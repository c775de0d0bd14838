/*
 * Holds a loaded value together with a nonzero data-source code. Equality and hashing use both
 * fields, and toString prints the source by its name.
 */
package app.payment;

import enums.EnumHashing;

import labels.DataSourceNames;

/**
 * Represents a state whose data has been retrieved, together with the source that delivered it.
 */
public final class Success extends DataState {
   public final Object data;
   public final int dataSource;


   public Success(Object data, int dataSource) {
      super();
      // A zero source code is refused: throw null raises a NullPointerException, so every
      // constructed Success has a nonzero dataSource.
      if(dataSource != 0) {
         this.data = data;
         this.dataSource = dataSource;
      } else {
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Success) {
            Success that = (Success)other;
            if(this.data.equals(that.data) && this.dataSource == that.dataSource) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Computed as sourceHash + 31 * dataHash from the same two fields that equals compares.
      return EnumHashing.hashOf(this.dataSource) + this.data.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Success(data=" + this.data + ", dataSource=" + DataSourceNames.nameOf(this.dataSource) + ")";
   }
}
