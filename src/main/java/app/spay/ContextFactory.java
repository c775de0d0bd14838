/*
 * On each get call, reads a Context from the wrapped provider and builds a new object from it.
 * Kind 1 gives SdkDependencies. Kinds 0, 2 and any other value each build the same other type with
 * different constant arguments.
 */
package app.spay;

import android.content.Context;

public final class ContextFactory implements eh.d {
   
   public final int kind;
   public final eh.d contextProvider;

   public ContextFactory( eh.e mapper, int kind ) {
      this.kind = kind;
      this.contextProvider = mapper;
   }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 : return new bz.e1_2((Context) contextProvider.get(), 12, false); 
            case 1 : return new SdkDependencies((Context) contextProvider.get()); 
            case 2 : return new bz.e1_2((Context) contextProvider.get(), 13); 
            default : return new bz.e1_2((Context) contextProvider.get(), 14, false);
        }
        
    }
}
